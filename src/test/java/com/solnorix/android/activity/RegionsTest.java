/*
 * Checks that region data reaches the screens that use it: signing in with an account in region
 * 4101 stores that region as the selected one and opens the dashboard, a profile shows the name
 * for region 500229, and the register form's province dialog leads to that province's cities.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.app.Preferences;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Regions beyond the few that used to be seeded: every city of China is there. */
@RunWith(RobolectricTestRunner.class)
public class RegionsTest {
    /**
     * Milliseconds in a day, long so that 365 * DAY does not overflow int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void anAccountInZhengzhouSignsInToTheDashboard() throws Exception {
        // Membership from yesterday to a year ahead is current, so sign-in succeeds and goes on to
        // the dashboard.
        Account account = BackendServer.accounts().add("zhengzhou1", "secret1")
                .membership(new Date(System.currentTimeMillis() - DAY), new Date(System.currentTimeMillis() + 365 * DAY));
        account.regionId = 4101;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameField.setText("zhengzhou1");
        login.passwordField.setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        Backend.idle();

        assertEquals(ConsignorDashboardActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The account's region is kept in the USER_SELECTED_REGION preference after sign-in.
        assertEquals(4101, Preferences.getLongPref("USER_SELECTED_REGION"));

        // membership returns the account, so its region is set in the same statement.
        BackendServer.accounts().add("chengkou1", "secret1")
                .membership(new Date(System.currentTimeMillis() - DAY), new Date(System.currentTimeMillis() + 365 * DAY))
                .regionId = 500229;
        SignedIn.as("chengkou1", "secret1");
        CompanyProfileActivity profile = Robolectric.buildActivity(CompanyProfileActivity.class).setup().get();
        // The profile's location text is the name the region data gives for 500229.
        assertEquals("重庆市", ((TextView) profile.findViewById(R.id.location_textview)).getText().toString());
    }

    @Test
    public void theRegisterFormListsTheCitiesOfHenan() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.city_button).performClick();
        ShadowAlertDialog provinces = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The province is found by its name in the dialog's items, so the test does not depend on
        // the order of provinces.
        provinces.clickOnItem(Arrays.asList(provinces.getItems()).indexOf("河南省"));

        ShadowAlertDialog cities = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // More than one city is listed, and the first is the one asserted.
        assertTrue(cities.getItems().length > 1);
        assertEquals("郑州市", cities.getItems()[0]);
        cities.clickOnItem(0);
        // Choosing the city opens one more dialog; its first item is taken, and the button then
        // shows the city's name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("郑州市", ((TextView) register.findViewById(R.id.city_button)).getText().toString());
    }
}
