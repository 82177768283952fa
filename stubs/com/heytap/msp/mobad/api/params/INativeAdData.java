package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

/** Stand-in for the ad service's native ad, which the app shows and reports itself. */
public interface INativeAdData {

    List<INativeAdFile> getImgFiles();

    String getTitle();

    String getDesc();

    String getClickBnText();

    void onAdShow(View view);

    void onAdClick(View view);
}
