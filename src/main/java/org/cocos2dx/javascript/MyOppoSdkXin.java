/*
 * Builds one bottom banner and then refills it from each native ad that loads. Call setAdActivity,
 * then initNativeBanner, before showNativeBanner or hideNativeBanner, since both of those read the
 * banner view that initNativeBanner creates. A successful load passes its first ad to showBanner,
 * which sets the image, title and button text, shows the banner and binds the button as the click
 * target. The close icon and hideNativeBanner only hide the view, which stays in the layout for
 * the next ad.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.lwy.bdjdaq.nearme.gamecenter.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * The native banner: a native ad (image, title, button) at the bottom of the game, with a close.
 */
public class MyOppoSdkXin {

    private static final String TAG = "MyOppoSdkXin";
    private static final MyOppoSdkXin INSTANCE = new MyOppoSdkXin();
    private Activity activity;
    /**
     * The field has package visibility, and AppActivityTest reads it directly to check visibility
     * and texts.
     */
    NativeAdvanceContainer bannerView;

    public static MyOppoSdkXin getInstance() {
        return INSTANCE;
    }

    public void setAdActivity(Activity activity) {
        // Unlike MyOppoSdk.setADContext, this does not clear the view.
        this.activity = activity;
    }

    /** Builds the banner, hidden until showNativeBanner has an ad for it. */
    public void initNativeBanner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        bannerView = (NativeAdvanceContainer) activity.getLayoutInflater().inflate(R.layout.native_banner, content, false);
        content.addView(bannerView);
        // The banner is hidden right after it is added, so nothing shows until showBanner has
        // filled it.
        bannerView.setVisibility(View.GONE);
        // Closing only hides the banner; the next showNativeBanner refills the same view and makes
        // it visible again.
        bannerView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNativeBanner();
            }
        });
    }

    public void showNativeBanner() {
        // This uses the same position id as the icon ad. A failure is only logged, so the banner
        // keeps its current state.
        new NativeAdvanceAd(activity, "464076", new INativeAdvanceLoadListener() {
            @Override
            public void onAdSuccess(List<INativeAdvanceData> adList) {
                if (adList != null && adList.size() > 0) {
                    showBanner(adList.get(0));
                }
            }

            @Override
            public void onAdFailed(int errorCode, String errorMsg) {
                Log.d(TAG, "banner: " + errorMsg);
            }
        }).loadAd();
    }

    private void showBanner(INativeAdvanceData ad) {
        // When the ad has no images, the previous picture stays in the image view.
        if (ad.getImgFiles() != null && ad.getImgFiles().size() > 0) {
            ImageLoader.getInstance().displayImage(ad.getImgFiles().get(0).getUrl(), (ImageView) bannerView.findViewById(R.id.img_iv));
        }
        ((TextView) bannerView.findViewById(R.id.title_tv)).setText(ad.getTitle());
        Button button = bannerView.findViewById(R.id.click_bn);
        button.setText(ad.getClickBnText());
        bannerView.setVisibility(View.VISIBLE);
        // Only the button is passed as a click view, so taps on the title or image are not
        // reported as ad clicks.
        ad.bindToView(activity, bannerView, Collections.<View>singletonList(button));
    }

    public void hideNativeBanner() {
        // This needs initNativeBanner to have run first, since bannerView is used here without a
        // check.
        bannerView.setVisibility(View.GONE);
    }
}
