/*
 * Forwards reward video SDK events to the JavaScript callback currently held by its HXADGameH5
 * owner. It reads owner.callback at each event, so the latest showRewardVideoAD request receives
 * them. Events that are not forwarded only log. In autoReload mode, each close schedules a
 * RewardVideoReloader to build and preload a new reward ad.
 */
package hx.ad.game;

import android.app.Activity;
import android.os.Handler;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.utils.ILog;

class RewardVideoCallback implements RewardVideoADListener {
    final HXADGameH5 owner;
    /**
     * True when the ad was preloaded; turns on the reload after close.
     */
    final boolean autoReload;
    /**
     * Activity handed to the reload so that the next ad is built on the same screen.
     */
    final Activity activity;

    RewardVideoCallback(HXADGameH5 owner, boolean autoReload, Activity activity) {
        this.owner = owner;
        this.autoReload = autoReload;
        this.activity = activity;

    }

    @Override
    public void onPreload() {

        ILog.i("RewardVideoAD onPreload");
        if (this.owner.callback != null) {
            ILog.e("rvAdListener onPreload");
            // A finished preload is reported to the page as a successful load.
            this.owner.callback.onSuccess();
        }

    }

    @Override
    public void onSuccess(int eCode) {


    }

    @Override
    public void onADLoad() {
        ILog.i("RewardVideoAD onADLoad");


    }

    @Override
    public void onVideoCached() {
        ILog.i("RewardVideoAD onVideoCached");
    }

    @Override
    public void onADShow() {
        ILog.i("RewardVideoAD onADShow");
    }

    @Override
    public void onADExpose() {
        ILog.i("RewardVideoAD onADExpose");

    }

    @Override
    public void onReward() {
        ILog.i("RewardVideoAD onReward");
        if (this.owner.callback != null) {
            ILog.e("rvAdListener onReward");
            this.owner.callback.onReward();
        }


    }

    @Override
    public void onADClicked() {
        ILog.i("RewardVideoAD onADClicked");
        if (this.owner.callback != null) {
            ILog.e("rvAdListener onADClicked");
            this.owner.callback.onClicked();
        }
    }

    @Override
    public void onVideoComplete() {
        // Video completion is not forwarded; the page learns of the reward only from onReward.
        ILog.i("RewardVideoAD onVideoComplete");
    }

    @Override
    public void onADClosed() {

        ILog.i("RewardVideoAD onADClosed");
        if (this.owner.callback != null) {
            ILog.e("rvAdListener onADClosed");
            this.owner.callback.onClosed();
        }
        // The reload waits 15 * 1000 = 15000 ms on a Handler tied to the Looper of the thread that
        // delivers this close.
        if (autoReload) {
            // 关闭页面后重新加载激励页面
            new Handler().postDelayed(new RewardVideoReloader(this),
                    15 * 1000);
        }
    }

    @Override
    public void onSkippedVideo() {

        ILog.i("RewardVideoAD onSkippedVideo");

    }

    @Override
    public void onFailed(int eCode, AdError adError) {
        ILog.i("RewardVideoAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
        if (this.owner.callback != null) {
            ILog.e("rvAdListener onFailed");
            this.owner.callback.onFailed(eCode, adError);
        }

    }
}
