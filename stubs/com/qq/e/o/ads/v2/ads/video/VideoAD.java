// Stand-in for what the HX ads SDK's reward and full-screen videos share: loadAD loads and plays, preloadAD loads
// for a later showAD, and a shown video plays through at once.
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;

import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.utils.ILog;

import java.util.HashMap;
import java.util.Map;

abstract class VideoAD {
    /** The preloaded video of each kind, waiting for its showAD. */
    static final Map<Class<?>, VideoAD> PRELOADED = new HashMap<>();
    private final VideoADListener listener;

    VideoAD(VideoADListener listener) {
        this.listener = listener;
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
                    PRELOADED.put(VideoAD.this.getClass(), VideoAD.this);
                    listener.onPreload();
                }
            }
        }, listener);
    }

    public void showAD(Activity activity) {
        HXSdk.post(new Runnable() {
            @Override
            public void run() {
                if (PRELOADED.remove(VideoAD.this.getClass(), VideoAD.this)) {
                    play();
                } else {
                    listener.onFailed(0, new AdError(4002, "no preloaded video"));
                }
            }
        }, listener);
    }

    private void play() {
        ILog.i(getClass().getSimpleName() + " played");
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        rewarded();
        listener.onADClosed();
    }

    /** Between the end of the video and its close: where a reward video grants its reward. */
    void rewarded() {
    }
}
