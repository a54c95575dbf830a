/*
 * Adapts a HyAdX motivate (reward) video ad to the base reward-video delegate. Loading starts from
 * the constructor: the ad info must name platform 14, the request must be REWARD_VIDEO, and both
 * the app id and the placement id must be non-empty, or handleAdReqError is called instead. After
 * a request is reported, the HyAdX SDK is initialised and the ad loads with this object as its
 * listener. Each HyAdX callback is forwarded to the RewardVideoADListener and, where relevant,
 * reported through the base class's adShow, adClick, adError, adVideoCached and adVideoComplete
 * methods.
 */
package hx.ad.hyadx;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenMotivateVideoAd;
import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.ai;
import com.qq.e.o.utils.ILog;

import hx.ad.HXADConfig;

/**
 * HyAdX 激励视频广告
 */

public class HyAdXRewardVideoDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD,HyAdXOpenListener {

    private HyAdXOpenMotivateVideoAd motivateVideoAd;
    /**
     * Fixed at construction: elapsedRealtime plus 30 * 60 * 1000 = 1,800,000 ms, so the ad counts
     * as expired 30 minutes after the delegate is created.
     */
    private final long expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000;

    public HyAdXRewardVideoDelegate(ai adInfo, int adRequestType, int adIndex,String mOrderId, Activity activity, RewardVideoADListener adListener) {
        super(activity, adInfo, adIndex, mOrderId, adListener);
        handleAdInfo(adInfo, adRequestType);
    }

    private void handleAdInfo(ai adInfo, int adRequestType) {
        // 14: HyAdX 平台
        if (adInfo.getSdt() != 14) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo HyAdx reward video AdInfo : " + adInfo.toString());
        requestVideoAd(adInfo, adRequestType);
    }

    private void requestVideoAd(ai adInfo, int adRequestType) {

        // Any request type other than reward video is rejected, even on platform 14.
        if (adRequestType != HXADConfig.AD_TYPE.REWARD_VIDEO) {
            handleAdReqError();
            return;
        }

        String hyAdXAppId = adInfo.getAi();
        String hyPlacementId = adInfo.getAdpi();
        if ( TextUtils.isEmpty(hyAdXAppId) || TextUtils.isEmpty(hyPlacementId)) {
            handleAdReqError();
            return;
        }
        // The request is reported before the SDK is initialised and the load starts.
        adReq(mActivity.getApplicationContext(), 14, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        HyAdXSdkManager.getInstance().init(mActivity, hyAdXAppId);
        motivateVideoAd = new HyAdXOpenMotivateVideoAd(mActivity, hyPlacementId, this);
        // The result arrives asynchronously through onAdFill or onAdFailed on this listener.
        motivateVideoAd.load();

    }

    @Override
    public void preloadAD() {
        // No need to implement
    }

    @Override
    public void loadAD() {
        // No need to implement
    }

    @Override
    public void showAD(Activity activity) {
        // The activity argument is ignored; the ad shows with the activity given at construction.
        motivateVideoAd.show();
    }

    @Override
    public boolean hasShown() {
        // Always reports the ad as not yet shown.
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    @Override
    public void destroy() {
        // Only drops the reference; no HyAdX method is called.
        if (motivateVideoAd != null) {
            motivateVideoAd = null;
        }
    }

    @Override
    public void onAdClick(int code, String msg) {
        if (super.mADListener != null) {
            super.mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), 14, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onAdClose(int code, String msg) {
        if (super.mADListener != null) {
            super.mADListener.onADClosed();
        }
    }

    @Override
    public void onAdFailed(int code, String msg) {
        // Load failures are tagged "0" and AdError code 0; video download failures use "1" and
        // code 1.
        adError(mActivity.getApplicationContext(), 14, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId, "0");
        if (super.mADListener != null) {
            super.mADListener.onFailed(mAdIndex, new AdError(0, msg));
        }
    }

    @Override
    public void onAdFill(int code, String msg, View view) {
        // A fill produces two listener calls in order: onADLoad, then onSuccess with this
        // delegate's index.
        if (super.mADListener != null) {
            super.mADListener.onADLoad();
            super.mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onAdShow(int code, String msg) {
        if (super.mADListener != null) {
            super.mADListener.onADShow();
        }
        adShow(mActivity.getApplicationContext(), 14, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onVideoDownloadFailed(int code, String msg) {
        adError(mActivity.getApplicationContext(), 14, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId, "1");
        if (super.mADListener != null) {
            super.mADListener.onFailed(mAdIndex, new AdError(1, msg));
        }
    }

    @Override
    public void onVideoDownloadSuccess(int code, String msg) {
        if (super.mADListener != null) {
            super.mADListener.onVideoCached();
        }

        adVideoCached(mActivity.getApplicationContext(), 14, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    @Override
    public void onVideoPlayStart(int code, String msg) {
        //No need to implement
    }

    /**
     * Reaching the end of the video counts as earning the reward; there is no separate reward
     * callback from HyAdX.
     */
    @Override
    public void onVideoPlayEnd(int code, String msg) {
        if (super.mADListener != null) {
            super.mADListener.onVideoComplete();
            super.mADListener.onReward();
        }
        adVideoComplete(mActivity.getApplicationContext(), 14, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }
}
