/*
 * Loads and shows a rewarded video through the TTAdNative SDK and reports the outcome to two
 * optional receivers. One is a web view callback addressed by Linkv2.CallBackID, the other is
 * Link.Callback. onCreate builds the ad client from TTAdManagerHolder. getCodeId then reads the ad
 * id, user id and attach from the intent and calls loadAd. Once the ad loads, listeners are
 * attached and the ad is shown at once. onRewardVerify sends the SDK's verdict and onAdClose ends
 * the activity. A load error sends verify=false and ends the activity immediately.
 */
package com.prinono.plus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.prinono.plus.linkplug.Link;
import com.prinono.plus.linkplug.Linkv2;

import io.dcloud.common.util.JSUtil;

public class RewardVideoActivity extends Activity {
    private String mHorizontalCodeId,mVerticalCodeId;
    private String UserID;
    private String attach;
    /**
     * Set true by the first active-download report and reset by onIdle.
     */
    private boolean mHasShowDownloadActive = false;

    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    private Button mLoadAd, mLoadAdVertical;
    private Button mShowAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("tag", "::::  RewardVideoActivity {onCreate} ");
        setContentView(R.layout.activity_reward_video);
        mLoadAd = findViewById(R.id.btn_reward_load);
        mLoadAdVertical = findViewById(R.id.btn_reward_load_vertical);
        mShowAd = findViewById(R.id.btn_reward_show);
        //step1:获取TTAdManager
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //step2:申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());

        // Must follow createAdNative, because getCodeId loads straight away through mTTAdNative.
        getCodeId();
    }


    private void getCodeId() {
        Intent intent = getIntent();
        // With no intent the activity closes before any request, and neither receiver gets a
        // result.
        if (intent == null) {
            finish();
            return;
        }
        mHorizontalCodeId = intent.getStringExtra("horizontal_rit");
        mVerticalCodeId = intent.getStringExtra("vertical_rit");
        UserID = intent.getStringExtra("user_id");
        attach = intent.getStringExtra("attach");

        // Requests the ad with the horizontal id read from the intent.
        loadAd(mHorizontalCodeId);
    }

    /**
     * 加载广告
     *
     * @param codeId
     */
    private void loadAd(String codeId) {
        // The slot below fixes the reward at amount 1 under a fixed name. It carries UserID as the
        // user id and attach as the media extra, so the request holds the caller's context.
        Log.e("tag", " codeId :: "+ codeId);
        //step4:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("能量") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(UserID)//用户id
                .setMediaExtra(attach) //附加参数
                .setOrientation(2) //期望视频的播放方向
                .build();
        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A failed load sends verify=false with attach to each receiver that is set, then
            // closes the activity. No amount or name is included here.
            @Override
            public void onError(int code, String message) {
                JSONObject rewardObject = new JSONObject();
                rewardObject.put("verify", false);
                rewardObject.put("attach", attach);
                if (Linkv2.iWebview != null) {
                    JSUtil.execCallback(Linkv2.iWebview, Linkv2.CallBackID, rewardObject.toJSONString(), JSUtil.OK, true);
                }
                if (Link.Callback != null) {
                    Link.Callback.invokeAndKeepAlive(rewardObject);
                }
                finish();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Both listeners are set before showRewardVideoAd at the end of this method, so
                // the events of this showing reach them.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    // After a successful load, closing the ad is what ends the activity.
                    // onRewardVerify reports the result but does not finish.
                    @Override
                    public void onAdClose() {
                        finish();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {//视频加载失败
                    }

                    // Passes on the SDK's verify flag with the amount and name it returns, so a
                    // false verdict is reported too. Unlike onError, it leaves the activity open
                    // until onAdClose.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName) {//视频验证回调
                        JSONObject rewardObject = new JSONObject();
                        rewardObject.put("verify", rewardVerify);
                        rewardObject.put("amount", rewardAmount);
                        rewardObject.put("name", rewardName);
                        rewardObject.put("attach", attach);
                        // Each receiver is used only if set. With Link.Callback unset the verdict
                        // is only logged for that channel.
                        if (Linkv2.iWebview != null) {
                            JSUtil.execCallback(Linkv2.iWebview, Linkv2.CallBackID, rewardObject.toJSONString(), JSUtil.OK, true);
                        }
                        if (Link.Callback != null) {
                            Log.e("tag", "onRewardVerify :: 开始调用");
                            Link.Callback.invokeAndKeepAlive(rewardObject);
                            Log.e("tag", "onRewardVerify :: 调用结束");
                        } else {
                            Log.e("tag", "onRewardVerify :: 无回调 Callback");
                        }
                    }


                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // This listener only tracks whether a download is active. The other download
                // events are left empty.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Only the first active report changes the flag, and onIdle clears it for
                        // the next download.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                //展示广告
                mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }
}
