/*
 * Shows one rewarded video through RewardVideoAd and reports the result once to Link.Callback.
 * getCodeId reads the ids and attach from the intent and creates the ad with this activity as
 * listener. onAdSuccess then shows the ad, and onReward marks the reward as earned. A video close
 * or a load failure goes through onLandingPageClose, which sends the JSON result and finishes.
 */
package com.prinono.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.prinono.plus.linkplug.Link;
import com.mob68.ad.RewardVideoAd;
import com.mob68.ad.listener.IRewardVideoAdListener;

import java.util.HashMap;

public class FMRewardVideoActivity extends Activity implements IRewardVideoAdListener {
    private String appid;
    private String adid;
    private String key;
    private String attach;
    /**
     * Only onReward sets this. A close before any reward therefore reports verify=false.
     */
    private boolean rewarded;

    private RewardVideoAd mRewardVideoAd;
    private Button mLoadAd, mLoadAdVertical;
    private Button mShowAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("tag"," onCreate ");
        setContentView(R.layout.activity_reward_video);
        mLoadAd = findViewById(R.id.btn_reward_load);
        mLoadAdVertical = findViewById(R.id.btn_reward_load_vertical);
        mShowAd = findViewById(R.id.btn_reward_show);

        getCodeId();
    }


    /**
     * Without an intent there are no ids. It shows a failure toast and closes before any ad object
     * exists.
     */
    private void getCodeId() {
        Intent intent = getIntent();
        if (intent == null) {
            Toast.makeText(this, "广告加载失败！", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        appid = intent.getStringExtra("appid");
        adid =intent.getStringExtra("adid");
        key =intent.getStringExtra("key");
        attach =intent.getStringExtra("attach");

        // This activity is the listener, so onAdSuccess shows the ad. No separate load call
        // appears in this class.
        mRewardVideoAd = new RewardVideoAd(this,appid,adid,key,this);
    }


    /**
     * 展示广告
     */
    private void showAd() {
        // If the SDK reports the ad not ready, only a toast appears and the activity stays open.
        if(mRewardVideoAd.isReady()){
            mRewardVideoAd.showAd();
        }else{
            Toast.makeText(this, "还未获取到广告，请在启动app时就授权，并提前初始化", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAdSuccess() {
        showAd();
    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPlayComplete() {

    }

    @Override
    public void onVideoPlayError(String s) {

    }

    @Override
    public void onVideoPlayClose(long l) {
        // Closing the video reports the result the same way a landing-page close does.
        onLandingPageClose();
    }

    @Override
    public void onReward(HashMap<String, String> hashMap) {
        rewarded = true;
    }

    @Override
    public void onAdClick(long l) {

    }

    @Override
    public void onAdFailed(String error) {
        Toast.makeText(this, "广告加载失败！", Toast.LENGTH_LONG).show();
        // A failed load reaches the report with rewarded still false, so it sends verify=false and
        // closes.
        onLandingPageClose();
    }

    @Override
    public void onAdPreSuccess() {

    }

    @Override
    public void onLandingPageOpen() {

    }

    @Override
    public void onLandingPageClose() {
        // The isFinishing check makes the callback fire at most once. The first call reaches
        // finish() below, so any later close or failure skips the JSON.
        if (Link.Callback != null && !isFinishing()) {
            JSONObject rewardObject = new JSONObject();
            // Echoes back the ids and attach from the starting intent next to the reward flag.
            rewardObject.put("verify", rewarded);
            rewardObject.put("appid", appid);
            rewardObject.put("adid", adid);
            rewardObject.put("key", key);
            rewardObject.put("attach", attach);
            Link.Callback.invoke(rewardObject);
        }

        finish();
    }
}
