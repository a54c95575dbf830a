/*
 * Loads a RewardVideoAD and reports to Link.Callback whether the user earned the reward. onCreate
 * copies code, user id and attach from the intent and starts the load. The outcome is decided by
 * callbacks. Video completion sends verify=true. A close before completion, or a failure, sends
 * verify=false. Every reporting path finishes the activity. The isFinishing check in onADClosed
 * keeps a close after completion from sending a second result.
 */
package com.prinono.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prinono.plus.linkplug.Link;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;

public class HXRewardVideoActivity extends Activity implements RewardVideoADListener {
    private static final String TAG = "RewardVideoADAct";
    /**
     * Copied from intent extras in onCreate and echoed back unchanged in every result object.
     */
    String code;
    String UserID;
    String attach;
    private RewardVideoAD mRewardVideoAD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        code = intent.getStringExtra("code");
        UserID = intent.getStringExtra("user_id");
        attach = intent.getStringExtra("attach");
        // The activity is both context and listener. loadAD() starts the request, and every result
        // arrives through the callbacks below.
        mRewardVideoAD = new RewardVideoAD(this, this);
        mRewardVideoAD.loadAD();
    }

    @Override
    public void onPreload() {
            Log.e(TAG, "onPreload");
    }

    @Override
    public void onADLoad() {
            Log.e(TAG, "onADLoad");
    }

    @Override
    public void onVideoCached() {
            Log.e(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
            Log.e(TAG, "onADShow");
    }

    @Override
    public void onADExpose() {
            Log.e(TAG, "onADExpose");
    }

    /**
     * Left empty. The reward result is sent from onVideoComplete instead.
     */
    @Override
    public void onReward() {

    }

    @Override
    public void onADClicked() {
            Log.e(TAG, "onADClicked");
    }

    @Override
    public void onVideoComplete() {
            Log.e(TAG, "onVideoComplete");
            Log.e(TAG, "onReward");
        // Completion counts as earning the reward. It sends verify=true and finishes, so a later
        // onADClosed finds the activity finishing and sends nothing.
        JSONObject rewardObject = new JSONObject();
        rewardObject.put("verify", true);
        rewardObject.put("userid", UserID);
        rewardObject.put("code", code);
        rewardObject.put("attach", attach);
        Link.Callback.invokeAndKeepAlive(rewardObject);
        finish();
    }

    @Override
    public void onADClosed() {
            Log.e(TAG, "onADClosed");
        // A close after onVideoComplete or a failure finds the activity already finishing. Only an
        // earlier close reports verify=false.
        if (!isFinishing()) {
            sendNoReward();
        }
    }

    @Override
    public void onSuccess(int i) {

    }

    @Override
    public void onFailed(int i, AdError adError) {
            Log.i(TAG, "onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
        // Reports verify=false without the isFinishing check that onADClosed uses.
        sendNoReward();
    }

    /**
     * Same payload as onVideoComplete except verify=false. It also finishes the activity.
     */
    private void sendNoReward() {
        JSONObject rewardObject = new JSONObject();
        rewardObject.put("verify", false);
        rewardObject.put("userid", UserID);
        rewardObject.put("code", code);
        rewardObject.put("attach", attach);
        Link.Callback.invokeAndKeepAlive(rewardObject);
        finish();
    }

    @Override
    public void onSkippedVideo() {
            Log.e(TAG, "onSkippedVideo");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad is created only after the intent check, so it is null when onCreate returned
        // early.
        if (mRewardVideoAD != null){
            mRewardVideoAD.destroy();
        }
    }
}
