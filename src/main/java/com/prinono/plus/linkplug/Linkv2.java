/*
 * A DCloud StandardFeature variant of the reward launcher: init starts the TT ad manager, and
 * reward opens RewardVideoActivity. Arguments arrive as a JSONArray read by position: code,
 * user_id, attach, callback id. The caller's webview and callback id are kept in static fields,
 * shared by all instances and replaced on every reward call.
 */
package com.prinono.plus.linkplug;

import android.content.Intent;
import android.util.Log;

import com.prinono.plus.RewardVideoActivity;
import com.prinono.plus.TTAdManagerHolder;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.annotation.JSMethod;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.StandardFeature;

import org.json.JSONArray;

public class Linkv2 extends StandardFeature {
    public static IWebview iWebview;
    public static String CallBackID;

    @JSMethod(uiThread = false)
    public void init(IWebview iWebview, JSONArray array) {
        TTAdManagerHolder.init(WXEnvironment.getApplication());
    }

    @JSMethod(uiThread = true)
    public void reward(IWebview webview, JSONArray array) {
        iWebview = webview;
        // optString returns "" for a missing index, so a short array such as ["A1"] gives empty
        // user_id, attach and CallBackID instead of throwing.
        String code = array.optString(0);
        String user_id = array.optString(1);
        String Attach = array.optString(2);
        CallBackID = array.optString(3);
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
}
