// Stand-in for the Mintegral ads SDK's reward-video handler: loads for a placement and unit after the SDK's init,
// answering on the main looper; a shown video plays through at once.
package com.mintegral.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mintegral.msdk.MIntegralSDK;

/**
 * load fails unless the SDK is initialised and the unit id is non-empty; show fails without a
 * prior successful load, and one load serves one show, closing with reward amount 1.
 */
public class MTGRewardVideoHandler {
    private final String placementId;
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardVideoListener listener;
    private boolean loaded;

    public MTGRewardVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    /** The stand-in plays no sound either way. */
    public void playVideoMute(int muteMode) {
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!MIntegralSDK.isInitialised()) {
                    listener.onVideoLoadFail("MIntegralSDK is not initialised");
                } else if (TextUtils.isEmpty(unitId)) {
                    listener.onVideoLoadFail("empty unit id");
                } else {
                    loaded = true;
                    listener.onLoadSuccess(placementId, unitId);
                    listener.onVideoLoadSuccess(placementId, unitId);
                }
            }
        });
    }

    public void show(final String rewardId, String userId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onShowFail("no video loaded");
                    return;
                }
                loaded = false;
                listener.onAdShow();
                listener.onVideoComplete(placementId, unitId);
                listener.onAdClose(true, rewardId, 1);
            }
        });
    }
}
