// Stand-in for the HX ads SDK's reward video (see VideoAD): it grants its reward when the video has played.
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;

public class RewardVideoAD extends VideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Activity activity, RewardVideoADListener listener) {
        super(listener);
        this.listener = listener;
    }

    public static boolean isPreloaded() {
        return PRELOADED.containsKey(RewardVideoAD.class);
    }

    @Override
    void rewarded() {
        listener.onReward();
    }

    public void destroy() {
        PRELOADED.remove(RewardVideoAD.class, this);
    }
}
