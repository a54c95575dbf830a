// Stand-in for the HX ads SDK's full-screen video: loadAD loads and plays, preloadAD loads for a later showAD.
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;

import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.utils.ILog;

public class FullscreenVideoAD {
    private static FullscreenVideoAD sPreloaded;
    private final FullscreenVideoADListener listener;

    public FullscreenVideoAD(Activity activity, FullscreenVideoADListener listener) {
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
                    sPreloaded = FullscreenVideoAD.this;
                    listener.onPreload();
                }
            }
        }, listener);
    }

    public void showAD(Activity activity) {
        HXSdk.post(new Runnable() {
            @Override
            public void run() {
                if (sPreloaded == FullscreenVideoAD.this) {
                    sPreloaded = null;
                    play();
                } else {
                    listener.onFailed(0, new AdError(4002, "no preloaded video"));
                }
            }
        }, listener);
    }

    private void play() {
        ILog.i("FullscreenVideoAD played");
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onADClosed();
    }
}
