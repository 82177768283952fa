package org.cocos2dx.javascript;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.game.shenlanprivacy.PrivacyPolicyActivity;
import com.lwy.bdjdaq.nearme.gamecenter.R;
import com.nearme.game.sdk.GameCenterSDK;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Position 464076 is the one both MyOppoSdk and MyOppoSdkXin request. Its image and logo
     * fields are empty.
     */
    private static final String NATIVE_AD = "464076=Puzzle|Match three|||Play";

    /** Points the ad service's stand-in at a new inventory holding these lines. */
    private static void ads(String... lines) throws Exception {
        File inventory = File.createTempFile("ads", ".properties");
        Files.write(inventory.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        System.setProperty("ads", inventory.getPath());
    }

    private static AppActivity launch(String... lines) throws Exception {
        ads(lines);
        // setup() drives the activity through create, start and resume, so the views built in
        // onCreate exist on return.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void call(AppActivity activity, Runnable bridge) {
        bridge.run();
        shadowOf(activity.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // This throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startHidesTheAdLayerAndShowsTheIconAd() throws Exception {
        File image = File.createTempFile("icon", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        AppActivity activity = launch("464076=Puzzle|Match three|file://" + image + "||Play");

        assertNotNull(activity.findViewById(R.id.adRootLayer));
        // The ad layer exists from launch but starts hidden.
        assertFalse(activity.findViewById(R.id.adRootLayer).isShown());
        View icon = MyOppoSdk.getInstance().iconView;
        ImageView iconImage = icon.findViewById(R.id.img_iv);
        // The image loader decodes on its own threads and posts the result back. This loop polls
        // up to 100 times with 20 ms sleeps, about two seconds, idling the looper each time so the
        // posted drawable is set.
        for (int i = 0; i < 100 && iconImage.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(activity.getMainLooper()).idle();
        }
        assertTrue(icon.isShown());
        assertNotNull(iconImage.getDrawable());

        call(activity, AppActivity::hideIcon);
        assertFalse(icon.isShown());
        call(activity, AppActivity::showIcon);
        assertTrue(icon.isShown());
        // Showing again must reuse the same view rather than inflate a second one.
        assertSame(icon, MyOppoSdk.getInstance().iconView);
    }

    @Test
    public void videoPlayTellsTheScriptOnlyWhenAVideoPlays() throws Exception {
        // Only the video position 464069 is listed here, so the reward video loads.
        AppActivity activity = launch("464069=Farm|Play for a reward|||");
        call(activity, AppActivity::videoPlay);
        assertEquals("cc.videoPlaySuccess();", ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).get(0).msg);

        // This inventory lacks 464069, so the video load fails. The test expects a toast and no
        // second script call.
        ads(NATIVE_AD);
        call(activity, AppActivity::videoPlay);
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).size());
    }

    @Test
    public void imageAdShowsTheAdAndItsCloseBringsBackBannerAndIconOnlyWhenAsked() throws Exception {
        AppActivity activity = launch(NATIVE_AD);
        View banner = MyOppoSdkXin.getInstance().bannerView;
        View icon = MyOppoSdk.getInstance().iconView;
        View adRootLayer = activity.findViewById(R.id.adRootLayer);
        // The icon is hidden first, so the check after the close proves that the close brought it
        // back.
        call(activity, AppActivity::hideIcon);

        call(activity, AppActivity::showImageAd);
        assertTrue(adRootLayer.isShown());
        assertEquals("Puzzle", text(adRootLayer, R.id.title_tv));
        assertEquals("Match three", text(adRootLayer, R.id.desc_tv));
        assertEquals("Play", text(adRootLayer, R.id.click_bn));
        activity.findViewById(R.id.close_iv).performClick();
        assertFalse(adRootLayer.isShown());
        // After showImageAd, closing the ad layer must bring back both the banner and the icon.
        assertTrue(banner.isShown());
        assertTrue(icon.isShown());

        call(activity, AppActivity::hideBanner);
        call(activity, AppActivity::hideIcon);
        // In the NoBanner variant, closing must leave the banner and icon hidden as they were.
        call(activity, AppActivity::showImageAdNoBanner);
        assertTrue(adRootLayer.isShown());
        activity.findViewById(R.id.close_iv).performClick();
        assertFalse(adRootLayer.isShown());
        assertFalse(banner.isShown());
        assertFalse(icon.isShown());
    }

    @Test
    public void imageAdFallsBackToItsOwnNativeAdWhenNoneIsListed() throws Exception {
        // The inventory lists only position 463981, which the test takes as the image ad's own
        // native ad.
        AppActivity activity = launch("463981=Gomoku|Play a round|||Go");
        call(activity, AppActivity::showImageAd);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The fallback is taken to be the last view added to the content.
        View fallback = content.getChildAt(content.getChildCount() - 1);

        assertTrue(fallback.findViewById(R.id.title_tv).isShown());
        assertEquals("Gomoku", text(fallback, R.id.title_tv));
        assertEquals("Play a round", text(fallback, R.id.desc_tv));
        fallback.findViewById(R.id.close_iv).performClick();
        assertFalse(fallback.findViewById(R.id.title_tv).isShown());
    }

    @Test
    public void bannerShowsTheListedAdThenHides() throws Exception {
        AppActivity activity = launch(NATIVE_AD);
        View banner = MyOppoSdkXin.getInstance().bannerView;
        // The banner is built at launch but stays hidden until an ad is shown.
        assertFalse(banner.isShown());

        call(activity, AppActivity::showBanner);
        assertTrue(banner.isShown());
        assertEquals("Puzzle", text(banner, R.id.title_tv));
        assertEquals("Play", text(banner, R.id.click_bn));
        call(activity, AppActivity::hideBanner);
        assertFalse(banner.isShown());
    }

    @Test
    public void moreGamesAndPrivacyOpenTheirPages() throws Exception {
        AppActivity activity = launch(NATIVE_AD);
        call(activity, AppActivity::clickMoreGame);
        assertEquals(1, ShadowLog.getLogsForTag(GameCenterSDK.TAG).size());

        call(activity, AppActivity::showPrivacyByCocos);
        // Robolectric records the started intent but does not launch it, so the test builds the
        // privacy activity from that intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        // PrivacyPolicyActivity's content is a ScrollView whose only child is the policy TextView.
        ScrollView page = (ScrollView) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(privacy.getString(R.string.privacy_policy), ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void exitFromTheScriptOrTheBackKeyFinishesTheActivity() throws Exception {
        AppActivity activity = launch(NATIVE_AD);
        call(activity, AppActivity::onSdkExit);
        assertTrue(activity.isFinishing());

        activity = launch(NATIVE_AD);
        // The key-down event alone must not finish the activity; only the matching key-up does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
