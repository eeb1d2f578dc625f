package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.testsupport.Backend;
import com.tencent.tauth.Tencent;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final long DAY = 24L * 3600 * 1000;
    private Account account;

    @Before
    public void setUp() {
        Backend.start();
        account = BackendServer.accounts().add("consignor1", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365 * DAY));
        account.regionId = 1101;
    }

    @After
    public void tearDown() {
        Tencent.setUser(null, null, 0);
    }

    private static LoginActivity submit(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameField.setText(username);
        login.passwordField.setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        Backend.idle();
        return login;
    }

    /** The shown dialog that is not a progress dialog. */
    static AlertDialog expiryDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof ProgressDialog)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void rightPasswordActivatesAndOpensTheDashboard() {
        LoginActivity login = submit("consignor1", "secret1");

        assertTrue(Preferences.getBooleanPref("ACTIVATED", false));
        assertTrue(WuliuQQApplication.isLoggedOn());
        assertEquals("consignor1", SessionHolder.getAccountInfo().getUserName());
        assertEquals(ConsignorDashboardActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void membershipEndingWithinTwoDaysShowsTheExpiryDialogFirst() {
        account.endDate = new Date(System.currentTimeMillis() + DAY);
        LoginActivity login = submit("consignor1", "secret1");

        AlertDialog dialog = expiryDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("您的会员服务将在"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Backend.idle();
        assertEquals(ConsignorDashboardActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerErrorAndStays() {
        LoginActivity login = submit("consignor1", "wrong-password");

        assertEquals(ErrorCode.USERNAME_OR_PWD_WRONG.getMessage(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(Preferences.getBooleanPref("ACTIVATED", false));
    }

    @Test
    public void emptyUserNameOrPasswordIsRefusedWithoutSending() {
        LoginActivity login = submit("", "secret1");
        assertEquals(login.getString(R.string.err_username_required), ShadowToast.getTextOfLatestToast());

        submit("consignor1", "");
        assertEquals(login.getString(R.string.err_password_required), ShadowToast.getTextOfLatestToast());
        assertNull(SessionHolder.getLoginInfo());
        assertFalse(Preferences.getBooleanPref("ACTIVATED", false));
    }

    @Test
    public void qqSignInStoresTheSessionAndOpensTheDashboard() {
        account.openid = "qq-openid-1";
        Tencent.setUser("qq-openid-1", "qq-token-1", 7776000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.findViewById(R.id.linearQQLogin).performClick();
        Backend.idle();

        assertEquals(login.getString(R.string.authenticated), ShadowToast.getTextOfLatestToast());
        assertTrue(Preferences.getBooleanPref("ACTIVATED", false));
        assertEquals(AuthType.TENCENT, Session.getInstance().getAuthType());
        assertEquals("qq-openid-1", Session.getInstance().getUsername());
        assertEquals(account.id, SessionHolder.getAccountInfo().getId());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ConsignorDashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
