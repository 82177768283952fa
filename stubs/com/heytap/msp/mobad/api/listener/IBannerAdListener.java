package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad service's banner listener. */
public interface IBannerAdListener {

    void onAdReady();

    void onAdShow();

    void onAdFailed(String errMsg);

    void onAdFailed(int errorCode, String errMsg);

    void onAdClose();

    void onAdClick();
}
