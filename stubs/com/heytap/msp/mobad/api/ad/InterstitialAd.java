package com.heytap.msp.mobad.api.ad;

/** Stand-in for the ad service's interstitial ad, which the app only declares. */
public class InterstitialAd {
}
