// Stand-in for the Feima ads SDK's reward-video listener.
package com.mob68.ad.listener;

import java.util.HashMap;

/**
 * RewardVideoAd never calls onVideoPlayError or onAdClick.
 */
public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String error);

    void onAdPreSuccess();

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String error);

    void onVideoPlayClose(long playedMillis);

    void onReward(HashMap<String, String> reward);

    void onAdClick(long clickMillis);

    void onLandingPageOpen();

    void onLandingPageClose();
}
