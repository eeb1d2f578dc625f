/*
 * Runs the app's launch path once, as a command. It seeds the backend, optionally sets the jump
 * preference or a stored login from system properties, launches the app and builds the first real
 * screen. When that screen is a tab host, the current tab's activity is built as well. Its window
 * is laid out at 360 by 640 pixels, drawn to a PNG and walked for visible texts. The run ends by
 * checking which screen came up.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.backend.BackendServer;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.session.Session;
import com.solnorix.testsupport.Backend;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

/**
 * The start command: starts the backend stand-in and the app from its launcher, follows the splash
 * to the first real screen, prints its activity and visible texts and writes target/start-screen.png.
 * -Dstart.jump=true sets the preference isJumpChooseLoginActivity first; -Dstart.user=demo starts
 * with that account signed in before (its stored login is checked again at the start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartAppTest {

    @Test
    public void startsAtTheFirstScreen() throws Exception {
        Backend.start();
        BackendServer.putStartRecords();
        // Boolean.getBoolean is true only when the property's value is "true", ignoring case, so
        // an absent property leaves the jump preference false.
        boolean jump = Boolean.getBoolean("start.jump");
        Preferences.putBooleanPref("isJumpChooseLoginActivity", jump);
        // Only the user name demo signs in beforehand, with password demo123. Any other value
        // starts signed out.
        boolean signedIn = "demo".equals(System.getProperty("start.user"));
        if (signedIn) {
            Preferences.putBooleanPref("ACTIVATED", true);
            Session.getInstance().setUsername("demo");
            Session.getInstance().setPassword("demo123");
        }

        Intent next = AppLaunchTest.launch();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().visible().get();
        Activity shown = screen;
        // The picture and texts then come from the tab's own activity, built from the intent
        // stored in the current tab spec, while the final check still uses the launched screen.
        if (screen instanceof TabActivity) {
            // the host shows the current tab's screen
            ShadowTabHost tabs = Shadow.extract(((TabActivity) screen).getTabHost());
            Intent tab = ((ShadowTabHost.ShadowTabSpec) Shadow.extract(tabs.getCurrentTabSpec())).getContentAsIntent();
            shown = Robolectric.buildActivity(Class.forName(tab.getComponent().getClassName())
                    .asSubclass(Activity.class), tab).setup().visible().get();
        }
        View decor = shown.getWindow().getDecorView();
        // Exact 360 by 640 pixel specs match the w360dp-h640dp-mdpi qualifier, where one dp is one
        // pixel, so the layout fills the whole bitmap.
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The picture is written before the assertion, so it exists even when the screen check
        // fails. The target directory must already exist, or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("Screen: " + screen.getClass().getName()
                + (shown != screen ? "\nTab: " + shown.getClass().getName() : "") + "\nTexts:" + texts + "\nPicture: target/start-screen.png");

        // With neither property set, the expected screen is LoginActivity. Setting either one
        // makes ConsignorDashboardActivity the expected screen.
        assertEquals((jump || signedIn ? ConsignorDashboardActivity.class : LoginActivity.class).getName(), screen.getClass().getName());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not shown ends the walk for its whole subtree, so nothing hidden is
        // listed.
        if (!view.isShown()) {
            return;
        }
        // Texts are appended depth first in child order, one per indented line, and empty texts
        // are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
