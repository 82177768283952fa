/*
 * Loads a native ad for one position and shows its first image in a small view laid over the
 * activity's content. The view is built on the first show in an activity and reused for later
 * shows. setADContext must run before initNativeIcon, because loading, inflating and binding all
 * use the stored activity. hideadicon only hides the view, and does nothing before any ad has been
 * shown.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.lwy.bdjdaq.nearme.gamecenter.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * The native icon ad: a small ad image over the game, which reports a tap as a click.
 */
public class MyOppoSdk {

    private static final String TAG = "MyOppoSdk";
    /**
     * There is one shared instance, so every caller sees the same stored activity and icon view.
     */
    private static final MyOppoSdk INSTANCE = new MyOppoSdk();
    private Activity activity;
    // Made for the first ad shown in the activity and reused for every later one.
    NativeAdvanceContainer iconView;

    public static MyOppoSdk getInstance() {
        return INSTANCE;
    }

    public void setADContext(Activity activity) {
        this.activity = activity;
        // Clearing the view makes the next showIcon inflate a new one into this activity's
        // content, instead of reusing the view added to the previous activity.
        iconView = null;
    }

    public void initNativeIcon() {
        // Each call starts a fresh request. Only the first ad of a non-empty answer is shown, and
        // a failure is only logged, so an icon already on screen stays as it was.
        new NativeAdvanceAd(activity, "464076", new INativeAdvanceLoadListener() {
            @Override
            public void onAdSuccess(List<INativeAdvanceData> adList) {
                if (adList != null && adList.size() > 0) {
                    showIcon(adList.get(0));
                }
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
                Log.d(TAG, "icon: " + errorMsg);
            }
        }).loadAd();
    }

    private void showIcon(INativeAdvanceData ad) {
        // On the first show, the layout is inflated with attachToRoot false and then added by
        // hand. Later shows only refresh the image and visibility.
        if (iconView == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            iconView = (NativeAdvanceContainer) activity.getLayoutInflater().inflate(R.layout.native_icon, content, false);
            content.addView(iconView);
        }
        ImageView image = iconView.findViewById(R.id.img_iv);
        // An ad without images leaves whatever picture the view held before, yet the view is still
        // made visible.
        if (ad.getImgFiles() != null && ad.getImgFiles().size() > 0) {
            ImageLoader.getInstance().displayImage(ad.getImgFiles().get(0).getUrl(), image);
        }
        iconView.setVisibility(View.VISIBLE);
        // Only the image is registered as a click view, so only taps on it reach the ad as clicks.
        ad.bindToView(activity, iconView, Collections.<View>singletonList(image));
    }

    public void hideadicon() {
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
    }
}
