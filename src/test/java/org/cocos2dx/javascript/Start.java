/*
 * Runs as a JUnit test so that Robolectric supplies the Android runtime. -Dcalls holds a
 * comma-separated list of public static AppActivity methods that take no arguments. After each
 * call the main looper is idled. If an activity was started, that activity is built and becomes
 * the foremost one, so the final screen dump describes it. The dump then walks the foremost
 * window's views, printing visible text and image ids, followed by the latest toast.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: launches AppActivity as Android would, then, acting as the game's script, calls the
 * bridge methods named in -Dcalls in order, and prints the app's log and what the screen shows: the text and images in view, and the last toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Activity foremost = Robolectric.buildActivity(AppActivity.class).setup().get();
        // An unset property splits to [""], and an empty item such as one between doubled commas
        // is skipped by the isEmpty check.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            System.out.println("> " + call + "()");
            // getMethod finds only public methods with no parameters, and invoke(null) works only
            // for static ones. An unknown name throws NoSuchMethodException and ends the run.
            AppActivity.class.getMethod(call).invoke(null);
            shadowOf(foremost.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // built only once.
            Intent started = shadowOf(foremost).getNextStartedActivity();
            if (started != null) {
                // Later calls still go to AppActivity's static methods; only the activity whose
                // screen is printed changes.
                foremost = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            }
        }
        System.out.println("Screen of " + foremost.getClass().getSimpleName() + (foremost.isFinishing() ? " (finishing):" : ":"));
        print(foremost.getWindow().getDecorView());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view) {
        // isShown is false when any ancestor is hidden, so views inside hidden ad layers print
        // nothing. Buttons are TextViews, so their labels print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.isShown()) {
            // This prints the view's id entry name, so every shown ImageView needs an id resource,
            // or getResourceEntryName throws.
            System.out.println("  [image " + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        // All children are visited, hidden ones included, and each one decides with isShown
        // whether it prints.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
