package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/**
 * Stand-in for the ad service's reward video: a listed video is ready once loaded, and showAd plays it
 * to the end at once.
 */
public class RewardVideoAd {

    private final String posId;
    private final IRewardVideoAdListener listener;
    private Ad video;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        video = Ad.load(posId);
        if (video == null) {
            listener.onAdFailed(Ad.NO_FILL, Ad.noFill(posId));
        } else {
            listener.onAdSuccess();
        }
    }

    public boolean isReady() {
        return video != null;
    }

    public void showAd() {
        listener.onVideoPlayStart();
        listener.onVideoPlayComplete();
        listener.onVideoPlayClose(0);
    }
}
