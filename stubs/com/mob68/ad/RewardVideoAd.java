// Stand-in for the Feima ads SDK's reward video: loading starts when it is built and is answered on the main
// looper; a shown video plays through at once, then its landing page opens and closes.
package com.mob68.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mob68.ad.listener.IRewardVideoAdListener;

import java.util.HashMap;

/**
 * Loading fails if appid, adid or key is empty; onReward gets a map of just appid and adid. showAd
 * plays even when isReady is false, and clears it.
 */
public class RewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRewardVideoAdListener listener;
    private final HashMap<String, String> reward = new HashMap<>();
    private boolean ready;

    public RewardVideoAd(Activity activity, String appId, String adId, String key, IRewardVideoAdListener listener) {
        this.listener = listener;
        final boolean valid = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(adId) && !TextUtils.isEmpty(key);
        reward.put("appid", appId);
        reward.put("adid", adId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!valid) {
                    RewardVideoAd.this.listener.onAdFailed("appid, adid and key are required");
                    return;
                }
                ready = true;
                RewardVideoAd.this.listener.onAdPreSuccess();
                RewardVideoAd.this.listener.onAdSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoPlayStart();
                listener.onVideoPlayComplete();
                listener.onReward(reward);
                listener.onVideoPlayClose(0);
                listener.onLandingPageOpen();
                listener.onLandingPageClose();
            }
        });
    }
}
