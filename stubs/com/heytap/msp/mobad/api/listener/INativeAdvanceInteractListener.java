package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad service's listener of what happens to a bound native ad. */
public interface INativeAdvanceInteractListener {

    void onClick();

    void onShow();

    void onError(int errorCode, String errorMsg);
}
