package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;

import java.util.Collections;

/** Stand-in for the ad service's native advance ad: a load answers at once from the inventory. */
public class NativeAdvanceAd {

    private final String posId;
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        Ad ad = Ad.load(posId);
        if (ad == null) {
            listener.onAdFailed(Ad.NO_FILL, Ad.noFill(posId));
        } else {
            listener.onAdSuccess(Collections.singletonList(ad));
        }
    }
}
