/*
 * Drives the app's cold start. launch finds the launcher activity the way the home screen does,
 * waits out its splash, and returns the intent for the screen the splash opens;
 * ActivatedLaunchTest reuses it. The test here checks routing when the ACTIVATED preference is not
 * set.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.solnorix.commons.app.Preferences;
import com.solnorix.testsupport.Backend;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Starts the launcher activity as the home screen would, waits out the splash, returns the next screen. */
    static Intent launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.ellevik");
        // Resolving through the package manager picks whatever activity the manifest marks as
        // launcher, rather than naming a class in the test.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, main).setup().get();
        assertTrue(splash.findViewById(2131296696).isShown());
        // One second of main-looper time lets the splash's delayed hand-off run, after which the
        // splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newInstallOpensLoginOrTheDashboardWhenTheJumpFlagIsSet() throws Exception {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());

        // Each launch builds a new splash, so this preference takes effect on the second launch
        // within the same test.
        Preferences.putBooleanPref("isJumpChooseLoginActivity", true);
        assertEquals(ConsignorDashboardActivity.class.getName(), launch().getComponent().getClassName());
    }
}
