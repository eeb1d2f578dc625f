/*
 * Launch tests for an app already marked ACTIVATED. Each test puts login credentials into the
 * Session as an earlier sign-in would have left them, runs the launcher through
 * AppLaunchTest.launch, and checks which screen follows. The backend account built in setUp
 * decides the outcome, so tests change its enabled flag or end date before launching. Password
 * logins sign in by username; QQ logins sign in by the openid stored as the username.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.testsupport.Backend;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A later start of an activated app checks the stored login again before it routes.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivatedLaunchTest {
    private Account account;

    @Before
    public void setUp() {
        Backend.start();
        // The membership starts now and runs for one year; the expiry test moves its end date a
        // day into the past.
        account = BackendServer.accounts().add("consignor1", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        account.openid = "qq-openid-1";
        // Makes the launch take the activated path rather than the first-install routing tested in
        // AppLaunchTest.
        Preferences.putBooleanPref("ACTIVATED", true);
    }

    private static void stored(AuthType type, String username, String password) {
        Session.getInstance().setAuthType(type);
        Session.getInstance().setUsername(username);
        Session.getInstance().setPassword(password);
    }

    private static String next() throws Exception {
        // Returns the class name of the screen that the splash starts after its delay.
        return AppLaunchTest.launch().getComponent().getClassName();
    }

    @Test
    public void storedPasswordLoginSignsInAgainAndOpensTheDashboard() throws Exception {
        stored(AuthType.WULIUQQ, "consignor1", "secret1");

        assertEquals(ConsignorDashboardActivity.class.getName(), next());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(account.id, SessionHolder.getAccountInfo().getId());
    }

    @Test
    public void storedQqLoginSignsInAgainByOpenid() throws Exception {
        // For a TENCENT login, the username slot holds the openid, which must match the openid set
        // on the account in setUp.
        stored(AuthType.TENCENT, "qq-openid-1", "qq-token-1");

        assertEquals(ConsignorDashboardActivity.class.getName(), next());
        assertEquals(account.id, SessionHolder.getAccountInfo().getId());
    }

    @Test
    public void deniedAccountGoesToLoginWithItsCredentialsCleared() throws Exception {
        account.enabled = false;
        stored(AuthType.WULIUQQ, "consignor1", "secret1");

        assertEquals(LoginActivity.class.getName(), next());
        assertEquals("您的帐号不能访问此应用", ShadowToast.getTextOfLatestToast());
        // A refused login clears the stored username and password from the session, as well as
        // routing to the login screen.
        assertNull(Session.getInstance().getUsername());
        assertNull(Session.getInstance().getPassword());
    }

    @Test
    public void expiredServiceShowsItsDialog() throws Exception {
        // Only the end date moves; the account stays enabled, so the dialog comes from the expiry
        // alone.
        account.endDate = new Date(System.currentTimeMillis() - 24L * 3600 * 1000);
        stored(AuthType.TENCENT, "qq-openid-1", "qq-token-1");

        assertEquals(LoginActivity.class.getName(), next());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("您的会员服务已过期"));
    }
}
