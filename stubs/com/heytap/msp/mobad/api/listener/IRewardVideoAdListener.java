/*
 * The RewardVideoAd stub calls onAdSuccess or onAdFailed(int, String) when it loads, and its
 * showAd calls onVideoPlayStart, onVideoPlayComplete, then onVideoPlayClose(0); it never calls
 * onReward.
 */
package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad service's reward video listener. */
public interface IRewardVideoAdListener {

    void onVideoPlayStart();

    void onVideoPlayError(String errMsg);

    void onVideoPlayComplete();

    void onVideoPlayClose(long playTime);

    void onReward(Object... args);

    void onAdFailed(String errMsg);

    void onAdSuccess();

    void onAdClick(long clickTime);

    void onAdFailed(int errorCode, String errMsg);

    void onLandingPageClose();

    void onLandingPageOpen();
}
