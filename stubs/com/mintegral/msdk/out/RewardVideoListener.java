// Stand-in for the Mintegral ads SDK's reward-video listener.
package com.mintegral.msdk.out;

/**
 * MTGRewardVideoHandler never calls onVideoAdClicked or onEndcardShow.
 */
public interface RewardVideoListener {
    void onLoadSuccess(String placementId, String unitId);

    void onVideoLoadSuccess(String placementId, String unitId);

    void onVideoLoadFail(String error);

    void onAdShow();

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);

    void onShowFail(String error);

    void onVideoAdClicked(String placementId, String unitId);

    void onVideoComplete(String placementId, String unitId);

    void onEndcardShow(String placementId, String unitId);
}
