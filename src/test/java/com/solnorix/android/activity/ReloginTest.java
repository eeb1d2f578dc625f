/*
 * Checks what happens when the server refuses a session. setUp seeds an account in the Applying
 * state, signs in and stores the user name, password and QQ auth, so the app can sign in again
 * without the user. An expired session is renewed and the request repeated, and the status then
 * shows the Valid state set on the backend. A guest gets exactly one login screen and one toast. A
 * session taken over by another sign-in shows a dialog to retry or go home.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.VehicleRoutes;
import com.solnorix.commons.activity.DialogActivity;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.control.error.LoginFromOtherDeviceHandler;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A request the server refuses for its session is signed in again and repeated; the manage tab's
 * audit status request is the one used here.
 */
@RunWith(RobolectricTestRunner.class)
public class ReloginTest {
    private Account account;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The static flag is reset so a dialog shown by an earlier test does not stop this test's
        // dialog.
        LoginFromOtherDeviceHandler.dialogShown = false;
        account = BackendServer.accounts().add("consignor1", "secret1")
                .membership(new Date(), new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        account.regionId = 1101;
        // The account is Applying at sign-in; tests move the backend to Valid, so
        // authentication_success only shows after a request that was repeated.
        account.auditStatus = AuditStatus.Applying;
        SignedIn.as("consignor1", "secret1");
        // The fully qualified name is needed because Session from commons.bean is imported too.
        com.solnorix.commons.session.Session stored = com.solnorix.commons.session.Session.getInstance();
        stored.setAuthType(AuthType.WULIUQQ);
        stored.setUsername("consignor1");
        stored.setPassword("secret1");
    }

    private static ConsignorManageTabActivity openManageTab() {
        // The tab requests the audit status when it opens, and the idle lets that request, any
        // sign-in and any repeat finish.
        ConsignorManageTabActivity tab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        Backend.idle();
        return tab;
    }

    private static String status(ConsignorManageTabActivity tab) {
        return ((TextView) tab.findViewById(R.id.statusTextView)).getText().toString();
    }

    @Test
    public void expiredSessionIsSignedInAgainSilentlyAndTheRequestRepeated() {
        Session old = SessionHolder.getLoginInfo();
        // The backend stops accepting the old session, so the tab's request is refused and a new
        // sign-in follows.
        BackendServer.accounts().expireSessions(account);
        account.auditStatus = AuditStatus.Valid;

        ConsignorManageTabActivity tab = openManageTab();

        // A new session id shows a new sign-in took place.
        assertNotEquals(old.getId(), SessionHolder.getLoginInfo().getId());
        assertEquals(tab.getString(R.string.authentication_success), status(tab));
    }

    @Test
    public void theVehiclesTabsTwoRequestsWaitForOneSignInAndAGuestGetsOneLoginScreen() {
        BackendServer.accounts().expireSessions(account);
        // The remaining count of 5 is what the count text shows once the request has been
        // repeated.
        VehicleRoutes.setRemainingLocates(account, 5);
        VehicleListActivity vehicles = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        Backend.idle();
        // No activity is started: both requests waited for the same silent sign-in and then went
        // through.
        assertNull(shadowOf(vehicles).getNextStartedActivity());
        assertEquals("余5次", ((TextView) vehicles.findViewById(R.id.countText)).getText().toString());

        // a guest who never signed in
        SessionHolder.setLoginInfo(null);
        com.solnorix.commons.session.Session.getInstance().setPassword("");
        // Toasts from the first part are cleared so the count below covers the guest part only.
        ShadowToast.reset();
        vehicles = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
        Backend.idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(vehicles).getNextStartedActivity().getComponent().getClassName());
        // A second started activity would mean each request opened its own login screen.
        assertNull(shadowOf(vehicles).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(vehicles.getString(R.string.err_session_expired), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFromAnotherDeviceAsksToRetryOrGoHome() throws Exception {
        Session mine = SessionHolder.getLoginInfo();
        // A second sign-in gets a new session on the server, and the first one is put back
        // locally, so the tab's request carries a session the server treats as signed in from
        // another device.
        SignedIn.as("consignor1", "secret1").setAuditStatus(AuditStatus.Applying);
        SessionHolder.setLoginInfo(mine);
        account.auditStatus = AuditStatus.Valid;

        ConsignorManageTabActivity tab = openManageTab();
        // The refusal opens DialogActivity with the error code's message.
        Intent dialogIntent = shadowOf(tab).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, dialogIntent).setup().get();
        assertEquals(ErrorCode.LOGIN_FROM_OTHER_DEVICE.getMessage(),
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());

        // Retry signs in again and repeats the request, so the dialog finishes and the tab shows
        // the Valid state.
        dialog.findViewById(R.id.dialog_retry).performClick();
        Backend.idle();
        assertTrue(dialog.isFinishing());
        assertEquals(tab.getString(R.string.authentication_success), status(tab));

        // The same dialog intent is used again to test the other choice: home opens the login
        // screen.
        DialogActivity again = Robolectric.buildActivity(DialogActivity.class, dialogIntent).setup().get();
        again.findViewById(R.id.dialog_home).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }
}
