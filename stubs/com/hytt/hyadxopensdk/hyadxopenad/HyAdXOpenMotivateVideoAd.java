// Stand-in for the HyAdX ads SDK's motivate (reward) video: loads for a placement after the SDK's init, answering
// on the main looper; a shown video plays through at once.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hytt.hyadxopensdk.HyAdXOpenSdk;
import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

public class HyAdXOpenMotivateVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final HyAdXOpenListener listener;
    private boolean cached;

    public HyAdXOpenMotivateVideoAd(Context context, String placementId, HyAdXOpenListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!HyAdXOpenSdk.getInstance().isInitialised() || TextUtils.isEmpty(placementId)) {
                    listener.onAdFailed(-1, "HyAdX is not initialised or the placement id is empty");
                    return;
                }
                // The HyAdX SDK fetches the ad and its video over the network; this stub fills any
                // initialised, non-empty placement at once and never reports a click or download
                // failure.
                listener.onAdFill(0, placementId, null);
                cached = true;
                listener.onVideoDownloadSuccess(0, placementId);
            }
        });
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cached) {
                    listener.onAdFailed(-2, "no video cached");
                    return;
                }
                cached = false;
                listener.onAdShow(0, placementId);
                listener.onVideoPlayStart(0, placementId);
                listener.onVideoPlayEnd(0, placementId);
                listener.onAdClose(0, placementId);
            }
        });
    }
}
