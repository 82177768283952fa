package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

/** Stand-in for the ad service's listener of a native advance ad load. */
public interface INativeAdvanceLoadListener {

    void onAdSuccess(List<INativeAdvanceData> adList);

    void onAdFailed(int errorCode, String errorMsg);
}
