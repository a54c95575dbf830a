/*
 * Bridges an H5 game page in a WebView to banner, interstitial, fullscreen video and reward video
 * ads. Its JavascriptInterface methods start or show an ad and report each ad event by running a
 * named JavaScript function in the page with the event state. One shared instance keeps the
 * activity, WebView and banner container from init, the current reward and fullscreen ads, and the
 * callbacks that forward their events to the page. loadRewardVideoAD and loadFullscreenVideoAD
 * must run before the matching show methods. showInterstitialAD and the AndFinish methods serve
 * native screens and may finish the given activity when the ad closes or fails.
 */
package hx.ad.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.utils.ILog;

import hx.ad.HXADConfig;
import hx.ad.utils.HXUtils;

/**
 * @Description 接收H5广告请求
 */
public class HXADGameH5 {
    private static HXADGameH5 instance;
    private BannerAD bannerAD;
    private FullscreenVideoAD fullscreenVideoAD;
    private RewardVideoAD rewardVideoAD;
    /**
     * Reward-video event target. Each showRewardVideoAD call replaces it, and RewardVideoCallback
     * reads it when events arrive, so events go to the JavaScript function named by the latest
     * request.
     */
    InterFaceCallJS callback;
    /**
     * Fullscreen-video event target. Each showFullScreenAD call replaces it, and the listener
     * built in loadFullscreenVideoAD reads it.
     */
    InterFaceCallJS fullscreenCallback;
    private ViewGroup bannerContainer;
    /**
     * Event sink shared by both video ad flows: onSuccess reports a loaded or preloaded ad, and
     * onReward reports a granted reward or a finished fullscreen video.
     */
    public interface InterFaceCallJS{
        void onSuccess();
        void onFailed(int eCode,AdError adError);
        void onReward();
        void onClosed();
        void onClicked();
    }
    public static int sequence = 0;
    private Activity activity;
    private WebView webView;
    /**
     * Creates the shared instance on first use; later calls return the same object.
     */
    public static HXADGameH5 getInstance(){
        if (instance == null){
            instance = new HXADGameH5();
        }
        return instance;
    }

    /**
     * Stores the page's activity, WebView and banner container for the JavaScript methods, and
     * returns the shared instance so the call can be chained after getInstance.
     */
    public HXADGameH5 init(Activity activity, WebView webView,ViewGroup bannerContainer) {
        this.webView = webView;
        this.activity = activity;
        this.bannerContainer = bannerContainer;
        return instance;
    }

    /**
     * Replaces any earlier reward ad with a new one. With isPreload true, the ad is preloaded and
     * RewardVideoCallback builds a fresh one 15 seconds after each close; with false, it is loaded
     * once.
     */
    public void loadRewardVideoAD(Activity activity,boolean isPreload){
        rewardVideoAD = new RewardVideoAD(activity, new RewardVideoCallback(this,isPreload,activity));
        if(isPreload){
            rewardVideoAD.preloadAD();
        }else {
            rewardVideoAD.loadAD();
        }
    }

    public void destroyBannerAD(){
        if (bannerAD != null) {
            bannerAD.destroy();
            bannerAD = null;
        }
    }
    /**
     * Replaces any earlier fullscreen ad with a new one whose events go to fullscreenCallback, if
     * one is set.
     */
    public void loadFullscreenVideoAD(Activity activity,boolean isPreload){
        fullscreenVideoAD = new FullscreenVideoAD(activity, new FullscreenVideoADListener() {
            @Override
            public void onPreload() {
                // A finished preload is what the page sees as a successful load.
                if (fullscreenCallback != null) {
                    fullscreenCallback.onSuccess();
                }
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClicked() {
                if (fullscreenCallback != null) {
                    fullscreenCallback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (fullscreenCallback != null) {
                    fullscreenCallback.onClosed();
                }
                // In preload mode, a new ad is built and preloaded right after each close, unlike
                // the reward flow, which waits 15 seconds.
                if(isPreload){
                    loadFullscreenVideoAD(activity,true);
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
                // Watching the whole fullscreen video counts as the reward event for the page.
                if (fullscreenCallback != null) {
                    fullscreenCallback.onReward();
                }
            }

            @Override
            public void onADLoad() {
            }

            @Override
            public void onSuccess(int eCode) {
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                if (fullscreenCallback != null) {
                    fullscreenCallback.onFailed(eCode, adError);
                }
            }
        });
        if(isPreload){
            fullscreenVideoAD.preloadAD();
        }else {
            fullscreenVideoAD.loadAD();
        }

    }
    /**
     * Called from JavaScript on the WebView's background thread. Points the reward-video event
     * target at callBackFunc, then shows the preloaded ad on the stored activity or, when none is
     * preloaded, starts a load on the existing ad. loadRewardVideoAD must have run first so that
     * rewardVideoAD exists.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showRewardVideoAD(final String callBackFunc){
        HXUtils.log("请求激励视频广告");
        // The callback is set before showing, so no event from this request arrives ahead of it.
        callback = new InterFaceCallJS() {
            @Override
            public void onSuccess() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_FAIL, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }

            @Override
            public void onReward() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.REWARD, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }

            @Override
            public void onClosed() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLOSE, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }

            @Override
            public void onClicked() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLICK, HXADConfig.AD_TYPE.REWARD_VIDEO);
            }
        };
        if(RewardVideoAD.isPreloaded()){
            rewardVideoAD.showAD(activity);
        }else {
            rewardVideoAD.loadAD();
        }
    }
    /**
     * Loads a one-shot fullscreen ad that is kept in no field and reported to no JavaScript
     * function. Its only effect is to finish the activity on close or failure when isFinish is
     * true. isFinish must not be null, since the callbacks unbox it.
     */
    public void loadFullscreenVideoAndFinish(Activity activity,Boolean isFinish){
        FullscreenVideoAD fAD =new FullscreenVideoAD(activity, new FullscreenVideoADListener() {
            @Override
            public void onPreload() {
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADClosed() {
                if(isFinish)
                    activity.finish();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADLoad() {
            }

            @Override
            public void onSuccess(int eCode) {
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                if(isFinish)
                    activity.finish();
            }
        });
        fAD.loadAD();
    }
    /**
     * Same as loadFullscreenVideoAndFinish, but with a reward video ad.
     */
    public void loadRewardVideoAndFinish(Activity activity,Boolean isFinish){
        RewardVideoAD rAD =new RewardVideoAD(activity, new RewardVideoADListener() {
            @Override
            public void onPreload() {

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClosed() {
                if(isFinish)
                    activity.finish();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onSuccess(int eCode) {

            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                if(isFinish)
                    activity.finish();
            }
        });
        rAD.loadAD();
    }

/**
* @Description 插屏广告
* */
    public void showInterstitialAD(Activity activity,Boolean isClose ){
        // Native-screen interstitial: nothing is reported to JavaScript, and with isClose true the
        // given activity finishes when the ad closes or fails to load.
        InterstitialAD iAD = new InterstitialAD(activity, new InterstitialADListener() {
            @Override
            public void onSuccess(int eCode) {

            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                if(isClose)
                    activity.finish();
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADReceive() {
                ILog.i("InterstitialAD onADReceive");

            }

            @Override
            public void onADClosed() {
                if(isClose)
                    activity.finish();
            }

            @Override
            public void onADClicked() {

            }
        });
        iAD.loadAD();
    }

    /**
     * Loads an interstitial on the stored activity and reports its events to callBackFunc. Success
     * is sent from onADExposure, not from onADReceive, which only logs.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showInsertAD(final String callBackFunc ){
        HXUtils.log("请求插屏广告");
        InterstitialAD iAD = new InterstitialAD(activity, new InterstitialADListener() {
            @Override
            public void onSuccess(int eCode) {

            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_FAIL, HXADConfig.AD_TYPE.INTERSTITIAL);
            }

            @Override
            public void onADExposure() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.INTERSTITIAL);
            }

            @Override
            public void onADReceive() {
                ILog.i("InterstitialAD onADReceive");
            }

            @Override
            public void onADClosed() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLOSE, HXADConfig.AD_TYPE.INTERSTITIAL);
            }

            @Override
            public void onADClicked() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLICK, HXADConfig.AD_TYPE.INTERSTITIAL);
            }
        });
        iAD.loadAD();
    }

    /**
     * @Description 全屏广告
     * */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showFullScreenAD(final String callBackFunc ){
        // Same flow as showRewardVideoAD, but for the fullscreen ad built by
        // loadFullscreenVideoAD, which must have run first.
        HXUtils.log("请求全屏视频");
        fullscreenCallback = new InterFaceCallJS() {
            @Override
            public void onSuccess() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_FAIL, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }

            @Override
            public void onReward() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.REWARD, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }

            @Override
            public void onClosed() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLOSE, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }

            @Override
            public void onClicked() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLICK, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO);
            }
        };
        // isPreloaded is a static check on FullscreenVideoAD; without a preloaded ad, loadAD runs
        // on the existing instance instead of showing.
        if(FullscreenVideoAD.isPreloaded()){
            fullscreenVideoAD.showAD(activity);
        }else {
            fullscreenVideoAD.loadAD();
        }
    }

    /**
     * @Description  banner
     * */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showBannerAD(final String callBackFunc) {
        HXUtils.log("请求Banner广告");
        // Only one banner lives at a time: an existing one is destroyed before the new one is
        // created in bannerContainer.
        if (bannerAD != null) {
            bannerAD.destroy();
            bannerAD = null;
        }
        bannerAD = new BannerAD(activity, bannerContainer, 0, new BannerADListener() {
            @Override
            public void onSuccess(int i) {

            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                HXUtils.log("BannerAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_FAIL, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onADClicked() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLICK, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onADClosed() {
                notifyJs(callBackFunc, HXADConfig.AD_STATE.CLOSE, HXADConfig.AD_TYPE.BANNER);
            }

            @Override
            public void onADPresent() {
                // onADPresent, not onSuccess, is what reports a successful load to the page.
                notifyJs(callBackFunc, HXADConfig.AD_STATE.LOAD_SUCCESS, HXADConfig.AD_TYPE.BANNER);
            }

        });
        bannerAD.loadAD();
    }

    /**
     * @Description 通知H5
     * */
    private void notifyJs( final String funcName, final int adState, final int adType) {
        // Every event is logged by type and state, even when it cannot be delivered. The
        // JavaScript call carries only the state: for callBackFunc "onAd", the page runs onAd(s),
        // where s is the AD_STATE value.
        HXUtils.log(HXADConfig.getADTypeMsg(adType) + ":" + HXADConfig.getADStateMsg(adState));
        // Without a function name or a WebView, there is nowhere to deliver the event.
        if (funcName == null || webView == null) {
            return;
        }
        // WebView.loadUrl must run on the UI thread, while SDK and JavaScript bridge callbacks may
        // arrive on other threads.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + funcName + "(" + adState + ")");
            }
        });
    }

    /**
     * @Description 供JS打log
     * */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void showLog(String tip) {
        // Writes text supplied by JavaScript to the error log.
        ILog.e(tip);
    }

    /**
     *@Description 关闭Banner广告
     * */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void closeBannerAD(String callBackFunc) {
        // CLOSE is sent to callBackFunc even when no banner was showing.
        destroyBannerAD();
        notifyJs(callBackFunc, HXADConfig.AD_STATE.CLOSE, HXADConfig.AD_TYPE.BANNER);
    }
}
