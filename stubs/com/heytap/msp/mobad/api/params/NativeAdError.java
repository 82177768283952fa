package com.heytap.msp.mobad.api.params;

/** Stand-in for the ad service's error of a native ad load. */
public class NativeAdError {

    private final String msg;

    public NativeAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
