package org.cocos2dx.javascript;

import android.view.View;
import android.widget.ImageView;

import com.lwy.bdjdaq.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Points the ad service's stand-in at a new inventory holding these lines. */
    private static void ads(String... lines) throws Exception {
        File inventory = File.createTempFile("ads", ".properties");
        Files.write(inventory.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        System.setProperty("ads", inventory.getPath());
    }

    private static AppActivity launch(String... lines) throws Exception {
        ads(lines);
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void call(AppActivity activity, Runnable bridge) {
        bridge.run();
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void startHidesTheAdLayerAndShowsTheIconAd() throws Exception {
        File image = File.createTempFile("icon", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        AppActivity activity = launch("464076=Puzzle|Match three|file://" + image + "||Play");

        assertNotNull(activity.findViewById(R.id.adRootLayer));
        assertFalse(activity.findViewById(R.id.adRootLayer).isShown());
        View icon = MyOppoSdk.getInstance().iconView;
        ImageView iconImage = icon.findViewById(R.id.img_iv);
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
        assertSame(icon, MyOppoSdk.getInstance().iconView);
    }
}
