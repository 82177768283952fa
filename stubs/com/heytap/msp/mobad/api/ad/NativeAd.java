package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.Collections;

/** Stand-in for the ad service's native ad: a load answers at once from the inventory. */
public class NativeAd {

    private final String posId;
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        Ad ad = Ad.load(posId);
        if (ad == null) {
            listener.onAdFailed(new NativeAdError(Ad.noFill(posId)));
        } else {
            listener.onAdSuccess(Collections.singletonList(ad));
        }
    }
}
