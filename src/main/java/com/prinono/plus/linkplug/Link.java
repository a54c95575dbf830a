/*
 * A Weex module whose JS methods set up several ad SDKs and open reward-video or game-list screens
 * from the application context. init is expected to run first: it starts each SDK and, through
 * DirectCall, the identifier SDK whose MiitHelper later fills the static OAID that getOAID
 * reports. The ad-launching methods copy their string arguments into Intent extras. haixing,
 * mintegral, rewardv2 and feima also park their JS callback in the static Callback field.
 */
package com.prinono.plus.linkplug;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bun.miitmdid.core.JLibrary;
import com.duoyou.ad.openapi.DyAdApi;
import com.prinono.plus.FMRewardVideoActivity;
import com.prinono.plus.HXRewardVideoActivity;
import com.prinono.plus.MTGRewardVideoActivity;
import com.prinono.plus.RewardVideoActivity;
import com.prinono.plus.TTAdManagerHolder;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.qq.e.o.ads.v2.HXSdk;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import hx.ad.game.MiniGameListActivity;

import org.json.JSONException;

import java.util.Map;

public class Link extends WXSDKEngine.DestroyableModule {

    /**
     * Static, so one slot is shared by every module instance. Each launching call overwrites it,
     * and reward() leaves the previous callback in place.
     */
    public static JSCallback Callback;

    @JSMethod(uiThread = true)
    public void init() {
        try {
            Log.e("tag", "Link::init");
            TTAdManagerHolder.init(WXEnvironment.getApplication());
            Log.e("tag", "Link::finish");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JLibrary.InitEntry(WXEnvironment.getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
        DyAdApi.getDyAdApi().init("YOUR_DY_APP_ID", "YOUR_DY_APP_SECRET");
        Log.e("tag", "Link::DyAdApi::finish");
        HXSdk.initSDK(WXEnvironment.getApplication(), "YOUR_HX_APP_NAME", "YOUR_HX_APP_ID");
        // The return value is dropped. The identifier result reaches this class only through
        // MiitHelper writing OAID.
        DirectCall.DirectCall(WXEnvironment.getApplication());
        try {
            MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
            Map<String, String> map = sdk.getMTGConfigurationMap("YOUR_MTG_APP_ID", "YOUR_MTG_APP_KEY");
            sdk.init(map, WXEnvironment.getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stays "" until MiitHelper.OnSupport assigns it, so an early getOAID call reports an empty
     * id.
     */
    public static String OAID = "";

    @JSMethod(uiThread = true)
    public void getOAID(JSCallback Callback) {
        Log.e("tag", " getOAID :: OAID " + OAID);
        JSONObject object = new JSONObject();
        object.put("oaid", OAID);
        Callback.invoke(object);
    }


    @JSMethod(uiThread = true)
    public void haixing(String code, String user_id, String Attach, JSCallback Callback) {
        Intent intent = new Intent(WXEnvironment.getApplication(), HXRewardVideoActivity.class);
        Link.Callback = Callback;
        // The Context is the Application, not an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "" + prefix turns a null argument into text: a null code becomes the extra "null",
        // not a missing extra.
        intent.putExtra("code", "" + code);
        intent.putExtra("user_id", "" + user_id);
        intent.putExtra("attach", "" + Attach);
        Log.e("tag", "::::  {startActivity:}");
        WXEnvironment.getApplication().startActivity(intent);
    }

    @JSMethod(uiThread = true)
    public void mintegral(String code, String user_id, String Attach, JSCallback Callback) {
        Intent intent = new Intent(WXEnvironment.getApplication(), MTGRewardVideoActivity.class);
        Link.Callback = Callback;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("code", "" + code);
        intent.putExtra("user_id", "" + user_id);
        intent.putExtra("attach", "" + Attach);
        Log.e("tag", "::::  {startActivity:}");
        WXEnvironment.getApplication().startActivity(intent);
    }


    @JSMethod(uiThread = true)
    public void reward(String code, String user_id, String Attach) {
        Log.e("tag", "::::  {Code:}" + code + " ::::  {UserID:}" + user_id);
        Log.e("tag", "20200331");
        Intent intent = new Intent(WXEnvironment.getApplication(), RewardVideoActivity.class);
        Log.e("tag", "::::  {Attach:}" + Attach);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("horizontal_rit", "" + code);
        intent.putExtra("vertical_rit", "" + code);
        intent.putExtra("user_id", "" + user_id);
        intent.putExtra("attach", "" + Attach);
        Log.e("tag", "::::  {startActivity:}");
        WXEnvironment.getApplication().startActivity(intent);
    }

    @JSMethod(uiThread = false)
    public void rewardv2(
            String code,
            String user_id,
            String Attach,
            JSCallback Callback
    ) throws JSONException {
        Link.Callback = Callback;
        Log.e("tag", "::::  {Code:}" + code + " ::::  {UserID:}" + user_id);
        Log.e("tag", "20200331");
        Log.e("tag", Callback.toString());
        Intent intent = new Intent(WXEnvironment.getApplication(), RewardVideoActivity.class);
        Log.e("tag", "::::  {Attach:}" + Attach);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("horizontal_rit", "" + code);
        intent.putExtra("vertical_rit", "" + code);
        intent.putExtra("user_id", "" + user_id);
        intent.putExtra("attach", "" + Attach);
        WXEnvironment.getApplication().startActivity(intent);
    }

    @JSMethod(uiThread = true)
    public void GameList(String userID) {
        Log.e("tag", "UserID:::" + userID);
        DyAdApi.getDyAdApi().jumpAdList(WXEnvironment.getApplication(), userID, 0);
    }

    @JSMethod(uiThread = true)
    public void MiniGameList() {
        Intent intent = new Intent(WXEnvironment.getApplication(), MiniGameListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WXEnvironment.getApplication().startActivity(intent);
    }

    @JSMethod(uiThread = true)
    public void feima(String appid, String adid, String key, String Attach, JSCallback Callback) {
        Log.e("tag", "::::  {appid:}" + appid + " ::::  {adid:}" + adid);
        Log.e("tag", "::::  {Attach:}" + Attach);
        Link.Callback = Callback;
        Intent intent = new Intent(WXEnvironment.getApplication(), FMRewardVideoActivity.class);
        Log.e("tag", "::::  {Attach:}" + Attach);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("appid", "" + appid);
        intent.putExtra("adid", "" + adid);
        intent.putExtra("key", "" + key);
        intent.putExtra("attach", "" + Attach);
        WXEnvironment.getApplication().startActivity(intent);
    }

    @Override
    public void destroy() {

    }
}
