/*
 * Loads a rewarded video through MTGRewardVideoHandler, shows it as soon as it loads, and reports
 * the outcome to Link.Callback. onCreate copies code, user id and attach from the intent,
 * registers this activity as listener and starts load(). onVideoComplete sends verify=true and
 * finishes. onVideoLoadFail is the shared failure path. A load failure, a show failure and a close
 * before completion all reach it and send verify=false. It then finishes.
 */
package com.prinono.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prinono.plus.linkplug.Link;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;

public class MTGRewardVideoActivity extends Activity implements RewardVideoListener {
    /**
     * Copied from the intent in onCreate and echoed back in every result object.
     */
    String code;
    String UserID;
    String attach;
    private static final String TAG = "MTGRewardVideoActivity";
    MTGRewardVideoHandler mMTGRewardVideoHandler;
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
        Log.e("tag"," ==onCreate== ");

        // Placement and unit ids are fixed strings here, not taken from the intent. The listener
        // is registered before load() so its load callbacks reach this activity.
        mMTGRewardVideoHandler = new MTGRewardVideoHandler(this,"PLACEMENT_ID_PLACEHOLDER","UNIT_ID_PLACEHOLDER");
        mMTGRewardVideoHandler.playVideoMute(2);
        mMTGRewardVideoHandler.setRewardVideoListener(this);
        Log.e("tag"," ==load== ");
        mMTGRewardVideoHandler.load();
        Log.e("tag"," ==preload== ");

    }

    @Override
    public void onVideoLoadSuccess(String placementId, String unitId) {
        Log.e("tag"," ==onVideoLoadSuccess== ");

        // Shows immediately once the video has loaded, passing the user id from the intent.
        mMTGRewardVideoHandler.show("1",UserID);
    }

    @Override
    public void onLoadSuccess(String placementId, String unitId) {
        Log.e("tag"," ==onLoadSuccess== " + placementId + unitId);
    }

    /**
     * Builds the verify=false payload with the same fields as the success path and then finishes.
     * onAdClose and onShowFail call it too.
     */
    @Override
    public void onVideoLoadFail(String error) {
        Log.e("tag"," ==onVideoLoadFail== "+ error);
        JSONObject rewardObject = new JSONObject();
        rewardObject.put("verify", false);
        rewardObject.put("userid", UserID);
        rewardObject.put("code", code);
        rewardObject.put("attach", attach);
        Link.Callback.invokeAndKeepAlive(rewardObject);
        finish();
        Log.e("tag"," ==onVideoLoadFail== CallBack Finish");
    }

    @Override
    public void onAdShow() {
        Log.e("tag"," ==onAdShow== ");
    }

    @Override
    public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmount) {
        Log.e("tag"," ==onAdShow== ");
        // onVideoComplete finishes the activity, so a close after completion is skipped here. Only
        // an earlier close reports verify=false. isCompleteView and the reward values are not
        // read.
        if (!isFinishing()) {
            onVideoLoadFail("closed before the video completed");
        }
    }

    @Override
    public void onShowFail(String error) {
        Log.e("tag"," ==onShowFail== "+ error);
        // Unlike onAdClose, this path reaches the failure report without an isFinishing check.
        onVideoLoadFail(error);
    }

    @Override
    public void onVideoAdClicked(String placementId, String unitId) {
        Log.e("tag"," ==onVideoAdClicked== ");
    }

    @Override
    public void onVideoComplete(String placementId, String unitId) {
        Log.e(TAG, "onVideoComplete");
        Log.e(TAG, "onReward");
        // Reports verify=true on completion with the same fields as the failure path, then
        // finishes.
        JSONObject rewardObject = new JSONObject();
        rewardObject.put("verify", true);
        rewardObject.put("userid", UserID);
        rewardObject.put("code", code);
        rewardObject.put("attach", attach);
        Link.Callback.invokeAndKeepAlive(rewardObject);

        finish();
    }

    @Override
    public void onEndcardShow(String placementId, String unitId) {
        Log.e("tag"," ==onEndcardShow== ");
    }
}
