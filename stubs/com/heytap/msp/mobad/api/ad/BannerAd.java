package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

/** Stand-in for the ad service's banner ad: a load answers from the inventory; it draws no view. */
public class BannerAd {

    private final String posId;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        this.posId = posId;
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return null;
    }

    public void loadAd() {
        if (Ad.load(posId) == null) {
            listener.onAdFailed(Ad.NO_FILL, Ad.noFill(posId));
        } else {
            listener.onAdReady();
        }
    }
}
