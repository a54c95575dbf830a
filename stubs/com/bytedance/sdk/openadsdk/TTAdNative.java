// Stand-in for the Pangle ads SDK's TTAdNative: loads a reward video for a slot, answering on the main looper.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TTAdSdk.getAdManager() == null) {
                    listener.onError(-1, "TTAdSdk is not initialised");
                } else if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(40006, "empty code id");
                } else {
                    // Pangle's SDK fetches ads over the network; this stub fills any initialised
                    // request with a code id at once.
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
                    listener.onRewardVideoCached();
                }
            }
        });
    }
}
