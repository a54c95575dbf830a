// Stand-in for the HX ads SDK's reward-video listener.
package com.qq.e.o.ads.v2.ads.video;

public interface RewardVideoADListener extends VideoADListener {
    void onReward();
}
