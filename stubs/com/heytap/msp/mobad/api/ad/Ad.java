/*
 * Each load re-reads the whole inventory, so changing the "ads" property affects the next load. An
 * unreadable file throws UncheckedIOException rather than giving no fill. A listed value splits
 * into at most five fields, and any missing field reads as an empty string.
 */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the ad service's inventory and its ads. The inventory is a properties file,
 * stubs/ads.properties unless the system property "ads" names another: each position id maps to one
 * ad, "title|text|image URL|logo URL|button text".
 */
class Ad implements INativeAdvanceData, INativeAdData {

    static final int NO_FILL = 10003;
    private static final String TAG = "AdService";

    private final String[] fields;
    private INativeAdvanceInteractListener interactListener;

    private Ad(String[] fields) {
        this.fields = fields;
    }

    /** The ad listed for the position id, read afresh from the inventory, or null when none is. */
    static Ad load(String posId) {
        Properties inventory = new Properties();
        try (Reader in = new InputStreamReader(
                new FileInputStream(System.getProperty("ads", "stubs/ads.properties")), StandardCharsets.UTF_8)) {
            inventory.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String ad = inventory.getProperty(posId);
        Log.d(TAG, posId + (ad == null ? ": no fill" : ": " + ad));
        return ad == null ? null : new Ad(ad.split("\\|", 5));
    }

    static String noFill(String posId) {
        return "no ad for " + posId;
    }

    private String field(int index) {
        return index < fields.length ? fields[index] : "";
    }

    @Override
    public boolean isAdValid() {
        return true;
    }

    @Override
    public List<INativeAdFile> getImgFiles() {
        return Collections.singletonList(() -> field(2));
    }

    @Override
    public INativeAdFile getLogoFile() {
        return () -> field(3);
    }

    @Override
    public String getTitle() {
        return field(0);
    }

    @Override
    public String getDesc() {
        return field(1);
    }

    @Override
    public String getClickBnText() {
        return field(4);
    }

    @Override
    public void setInteractListener(INativeAdvanceInteractListener listener) {
        interactListener = listener;
    }

    @Override
    public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                onAdClick(v);
                if (interactListener != null) {
                    interactListener.onClick();
                }
            });
        }
    }

    @Override
    public void onAdShow(View view) {
        Log.d(TAG, "shown: " + getTitle());
    }

    @Override
    public void onAdClick(View view) {
        Log.d(TAG, "clicked: " + getTitle());
    }
}
