// Stand-in for the HX ads SDK's base of a reward-video source from another network: it holds what the SDK hands
// the source, turns a request error into the listener's onFailed and logs the reports a source makes.
package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.ai;
import com.qq.e.o.utils.ILog;

/**
 * handleAdReqError posts onFailed with code 4003 and mAdIndex on the main looper, and does nothing
 * when no listener was given; each ad-event report only writes a log line and ignores the context,
 * so nothing reaches a server.
 */
public abstract class BaseRewardVideoADDelegate {
    protected final Activity mActivity;
    protected final ai mAdInfo;
    protected final int mAdIndex;
    protected final String mOrderId;
    protected final RewardVideoADListener mADListener;

    public BaseRewardVideoADDelegate(Activity activity, ai adInfo, int adIndex, String orderId,
                                     RewardVideoADListener listener) {
        mActivity = activity;
        mAdInfo = adInfo;
        mAdIndex = adIndex;
        mOrderId = orderId;
        mADListener = listener;
    }

    protected void handleAdReqError() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mADListener != null) {
                    mADListener.onFailed(mAdIndex, new AdError(4003, "ad request error: " + mAdInfo));
                }
            }
        });
    }

    protected void adReq(Context context, int sdt, int adType, String orderId) {
        report("request", sdt, adType, orderId);
    }

    protected void adShow(Context context, int sdt, int adType, String orderId) {
        report("show", sdt, adType, orderId);
    }

    protected void adClick(Context context, int sdt, int adType, String orderId) {
        report("click", sdt, adType, orderId);
    }

    protected void adVideoCached(Context context, int sdt, int adType, String orderId) {
        report("cache", sdt, adType, orderId);
    }

    protected void adVideoComplete(Context context, int sdt, int adType, String orderId) {
        report("complete", sdt, adType, orderId);
    }

    protected void adError(Context context, int sdt, int adType, String orderId, String errorCode) {
        report("error " + errorCode, sdt, adType, orderId);
    }

    private void report(String event, int sdt, int adType, String orderId) {
        ILog.i("report " + event + ": sdt=" + sdt + " adType=" + adType + " order=" + orderId + " index=" + mAdIndex);
    }
}
