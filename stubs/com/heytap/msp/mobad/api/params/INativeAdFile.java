package com.heytap.msp.mobad.api.params;

/** Stand-in for the ad service's image file of an ad. */
public interface INativeAdFile {

    String getUrl();
}
