/*
 * Tests the consignor's manage tab against a test backend. It covers the membership and audit
 * status lines, the about, feedback and share entries, the back-key exit question and the update
 * check. setUp adds an account with two phones and resets the static feedback and share state that
 * tests read back. signedInTab sets the membership window, signs in and builds the tab. tearDown
 * undoes the latest version that the update test sets on UmengUpdateAgent. Tests that build the
 * tab without SignedIn run it as a guest.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.activity.AboutUsActivity;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;
import com.tencent.tauth.Tencent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManageTabTest {
    private static final long DAY = 24L * 3600 * 1000;
    private Account account;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Reset because tests read back whether feedback started and which story was shared last.
        FeedbackAgent.reset();
        Tencent.clearLastStory();
        account = BackendServer.accounts().add("consignor1", "secret1");
        account.regionId = 1101;
        account.mobile = "13800138000";
        // Both phones are set because the feedback test expects each one under its own contact
        // key.
        account.mobile1 = "13900139000";
    }

    @After
    public void tearDown() {
        // Undoes the version 2 that checkForUpdateShowsTheVersionAndWhatTheUpdateServiceSays sets,
        // so other tests see no newer version.
        UmengUpdateAgent.setLatestVersion(0, null, null);
    }

    /**
     * The membership window must be set before SignedIn.as, and the tab must be idled after it is
     * built, so the account data the tab shows is in place when tests read it.
     */
    private ConsignorManageTabActivity signedInTab(Date end) throws Exception {
        account.membership(new Date(), end);
        SignedIn.as("consignor1", "secret1");
        ConsignorManageTabActivity tab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        Backend.idle();
        return tab;
    }

    private static String text(ConsignorManageTabActivity tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMembershipValidityAndTheAuditStatusFromTheServer() throws Exception {
        Date end = new Date(System.currentTimeMillis() + 30 * DAY);
        account.auditStatus = AuditStatus.Unaudited;
        ConsignorManageTabActivity tab = signedInTab(end);
        // With the end 30 days away, the validity line wraps the end date formatted by
        // StoragePaths.dateFormatYmd.
        assertEquals("(有效期至" + StoragePaths.dateFormatYmd.format(end) + ")", text(tab, R.id.validTextView));
        assertEquals(tab.getString(R.string.not_authentication), text(tab, R.id.statusTextView));

        account.auditStatus = AuditStatus.Applying;
        // A new tab built and idled picks up the audit status changed on the server just above,
        // without signing in again.
        tab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        Backend.idle();
        assertEquals(tab.getString(R.string.authentication_ing), text(tab, R.id.statusTextView));

        // days later the membership held since the sign-in has run out
        SessionHolder.getAccountInfo().setEndDate(new Date(System.currentTimeMillis() - 3 * DAY));
        // Built without idle, so the expired text comes from the session end date set three days
        // in the past just above.
        tab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        assertEquals("会员服务已过期", text(tab, R.id.validTextView));
    }

    @Test
    public void aboutFeedbackAndShareOpenWhatTheySay() throws Exception {
        ConsignorManageTabActivity tab = signedInTab(new Date(System.currentTimeMillis() + 30 * DAY));

        tab.findViewById(R.id.about_us).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

        tab.findViewById(R.id.feedback).performClick();
        assertTrue(FeedbackAgent.isFeedbackStarted());
        // A new FeedbackAgent on the same tab reads back the contact that the click stored, keyed
        // by phone labels.
        Map<String, String> contact = new FeedbackAgent(tab).getUserInfo().getContact();
        assertEquals("13800138000", contact.get("电话"));
        assertEquals("13900139000", contact.get("电话2"));

        tab.findViewById(R.id.share_to_friend).performClick();
        assertEquals("运途货主版", Tencent.getLastStory().getString("title"));
    }

    @Test
    public void aGuestsFeedbackOpensWithoutContactPhones() {
        // No SignedIn here, so this tab runs as a guest.
        ConsignorManageTabActivity tab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        tab.findViewById(R.id.feedback).performClick();
        assertTrue(FeedbackAgent.isFeedbackStarted());
        // A guest's feedback starts with no user info at all, not an empty contact map.
        assertNull(new FeedbackAgent(tab).getUserInfo());
    }

    @Test
    public void backAsksWhetherToExitAndStays() {
        ConsignorManageTabActivity tab = Robolectric.buildActivity(ConsignorManageTabActivity.class).setup().get();
        // Both key down and key up are sent, making a full back press.
        tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(tab.getString(R.string.msg_exit_confirmation),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The tab stays open while the exit question is shown.
        assertFalse(tab.isFinishing());
    }

    @Test
    public void checkForUpdateShowsTheVersionAndWhatTheUpdateServiceSays() throws Exception {
        ConsignorManageTabActivity tab = signedInTab(new Date(System.currentTimeMillis() + 30 * DAY));
        tab.findViewById(R.id.upgrade).performClick();
        assertEquals(ConsignorVersionActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());

        // Built on its own, not from the started intent. The version text and the update button
        // are checked on this screen alone.
        ConsignorVersionActivity version = Robolectric.buildActivity(ConsignorVersionActivity.class).setup().get();
        assertEquals("当前版本:1.0", ((TextView) version.findViewById(R.id.currentTextView)).getText().toString());
        version.findViewById(R.id.updateButton).performClick();
        // With no newer version set, the update button only shows a toast saying this is the
        // latest version.
        assertEquals("您的版本已是最新版本！", ShadowToast.getTextOfLatestToast());

        BackendServer.putFile("/software/consignor-1.1.apk", new byte[] {1, 2, 3});
        // Version 2, named 1.1, points at the file just served, so the dialog offers 1.1 and its
        // positive button downloads that file.
        UmengUpdateAgent.setLatestVersion(2, "1.1", BackendServer.address() + "/software/consignor-1.1.apk");
        version.findViewById(R.id.updateButton).performClick();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("最新版本：1.1", shadowOf(update).getMessage().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.idle();
        // After idle, the toast reports the download result.
        assertEquals("download result : 1", ShadowToast.getTextOfLatestToast());
    }
}
