// Stand-in for the HX ads SDK's reward video: loadAD loads and plays, preloadAD loads for a later showAD.
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;

import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.utils.ILog;

public class RewardVideoAD {
    private static RewardVideoAD sPreloaded;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Activity activity, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public static boolean isPreloaded() {
        return sPreloaded != null;
    }

    public void loadAD() {
        load(true);
    }

    public void preloadAD() {
        load(false);
    }

    private void load(final boolean play) {
        HXSdk.post(new Runnable() {
            @Override
            public void run() {
                listener.onADLoad();
                listener.onSuccess(0);
                listener.onVideoCached();
                if (play) {
                    play();
                } else {
                    sPreloaded = RewardVideoAD.this;
                    listener.onPreload();
                }
            }
        }, listener);
    }

    public void showAD(Activity activity) {
        HXSdk.post(new Runnable() {
            @Override
            public void run() {
                if (sPreloaded == RewardVideoAD.this) {
                    sPreloaded = null;
                    play();
                } else {
                    listener.onFailed(0, new AdError(4002, "no preloaded video"));
                }
            }
        }, listener);
    }

    private void play() {
        ILog.i("RewardVideoAD played");
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward();
        listener.onADClosed();
    }

    public void destroy() {
        if (sPreloaded == this) {
            sPreloaded = null;
        }
    }
}
