/*
 * Robolectric tests that drive the consignor freight-posting screens against the in-process test
 * backend. setUp starts the backend and registers an account with a valid audit, origin region
 * 3101, a mobile number and a membership ending 30 days ahead. Tests then sign in, fill a form and
 * click, calling Backend.idle before reading toasts, finishing state and the messages the backend
 * recorded. The form and history screens are built from the intents their entry buttons start, so
 * they get whatever extras the real navigation passes.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MessageRoutes;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.widget.RegionSelector;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostFreightTest {
    /**
     * Milliseconds per day, 86,400,000; being long, 30 * DAY stays exact at 2,592,000,000, which
     * is past the int maximum of 2,147,483,647.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * The backend's record of the signed-in user; tests change its fields and then sign in again
     * so the app picks up the change.
     */
    private Account account;

    @After
    public void tearDown() {
        // Removes the property set in setUp so it does not carry over into later test classes
        // running in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // spinners report a selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        account = BackendServer.accounts().add("consignor1", "secret1");
        account.endDate = new Date(System.currentTimeMillis() + 30 * DAY);
        account.auditStatus = AuditStatus.Valid;
        // The expected origin: posted messages must carry it as fcid.
        account.regionId = 3101;
        account.mobile = "13800000001";
        account.idNumber = "110101199003071234";
    }

    /**
     * Resolves a string resource through the application, so assertions compare against the app's
     * own text and not a copied literal.
     */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() drives the activity through create, start and resume, so views are laid out
        // before the test touches them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Opens the form the way a user does and submits it. It returns the form whether or not
     * posting succeeded, so callers judge the outcome from the latest toast.
     */
    private PostFreightMessageActivity form(String price, long toCity) {
        // the category tab's entry opens the form
        Activity home = open(ConsignorCategoryTabActivity.class);
        home.findViewById(R.id.publish_freight_msg).performClick();
        PostFreightMessageActivity form = Robolectric.buildActivity(PostFreightMessageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // A toCity of 0 leaves the destination unset; the refusal test relies on this to get the
        // missing-destination toast.
        if (toCity > 0) {
            ((RegionSelector) form.findViewById(R.id.toAddress)).setCid(toCity);
        }
        ((EditText) form.findViewById(R.id.weight)).setText("20");
        ((EditText) form.findViewById(R.id.cargoFreightEntry)).setText(price);
        form.findViewById(R.id.next).performClick();
        Backend.idle();
        return form;
    }

    @Test
    public void postsAFreightMessageThatTheHistoryLists() throws Exception {
        SignedIn.as("consignor1", "secret1");
        // Weight is always 20 and the price here is 300, so the summary is expected to read "20吨
        // 300.0元/吨", with the price printed to one decimal.
        PostFreightMessageActivity form = form("300", 3301);

        assertEquals(text(R.string.msg_publish_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The only message posted in this test, so index 0 is it.
        MessageRoutes.Message posted = MessageRoutes.messages().get(0);
        assertEquals("C", posted.type);
        assertEquals(3101, posted.fcid);
        assertEquals(3301, posted.tcid);
        assertEquals("13800000001", posted.mobile);
        // The form's resend count is expected to reach the backend as 3.
        assertEquals(3, posted.resendCount);
        assertTrue(posted.content, posted.content.contains("20吨 300.0元/吨"));

        Activity manage = open(ConsignorManageTabActivity.class);
        manage.findViewById(R.id.freight_history).performClick();
        FreightHistoryListActivity history = Robolectric.buildActivity(FreightHistoryListActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        Backend.idle();
        // Exactly one row, and it must carry the same content that was posted.
        assertEquals(1, history.adapter.getCount());
        assertEquals(posted.content, history.adapter.getData().get(0).getContent());
    }

    @Test
    public void theTitleBarsBackAsksBeforeLeavingAChangedForm() {
        PostFreightMessageActivity form = open(PostFreightMessageActivity.class);
        assertFalse(form.findViewById(R.id.title_right).isShown());
        // Touching the form marks it changed, so the back button asks first instead of finishing
        // at once.
        form.findViewById(R.id.payAccount).performClick();
        form.findViewById(R.id.title_back).performClick();
        assertFalse(form.isFinishing());
        // The confirm dialog's cancelButton is the choice that leaves the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void refusesABadPriceAMissingOriginOrDestinationAndADateOutOfRange() throws Exception {
        SignedIn.as("consignor1", "secret1");
        // Three submissions in turn, each expected to be refused with its own toast.
        form("1.5", 3301);
        assertEquals(text(R.string.postfreightmessaged_input_correct_cargo_value), ShadowToast.getTextOfLatestToast());
        form("300", 0);
        assertEquals(text(R.string.error_belongToArea), ShadowToast.getTextOfLatestToast());
        // Editing the backend account alone does not reach the app; signing in again reloads it
        // without an origin region.
        account.regionId = 0;
        SignedIn.as("consignor1", "secret1");
        form("300", 3301);
        assertEquals(text(R.string.error_locality), ShadowToast.getTextOfLatestToast());
        // None of the three refused submissions produced a message.
        assertTrue(MessageRoutes.messages().isEmpty());

        PostFreightMessageActivity form = open(PostFreightMessageActivity.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 5);
        // Five days ahead falls outside the allowed range, so the toast shows the range message
        // and the field is not set.
        pickDate(form, day);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("日期必须在"));
        // 5 − 4 leaves tomorrow, which is accepted and shown in ISO date form.
        day.add(Calendar.DATE, -4);
        pickDate(form, day);
        assertEquals(StoragePaths.isoDateFormat.format(day.getTime()),
                ((TextView) form.findViewById(R.id.startDate)).getText().toString());
    }

    private static void pickDate(Activity form, Calendar day) {
        form.findViewById(R.id.startDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so no adjustment is needed.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    @Test
    public void aLoneDecimalPointInThePriceWaitsForItsDigits() throws Exception {
        // Gives the account an active membership running from now to the existing end date.
        account.membership(new Date(), account.endDate);
        SignedIn.as("consignor1", "secret1");
        PostFreightMessageActivity form = open(PostFreightMessageActivity.class);
        EditText price = (EditText) form.findViewById(R.id.cargoFreightEntry);
        // Two separate edits, so the form sees the lone "." before the digit arrives; the summary
        // must then read 0.5 and not drop the point.
        price.append(".");
        price.append("5");
        String summary = ((TextView) form.findViewById(R.id.content)).getText().toString();
        assertTrue(summary, summary.contains(" 0.5元/"));
    }

    @Test
    public void promptsToSignInCertifyOrPayFirst() throws Exception {
        // Signed out: the prompt offers to log in.
        open(PostFreightMessageActivity.class);
        assertNotNull(prompt().findViewById(R.id.login_now));

        account.auditStatus = AuditStatus.Unaudited;
        SignedIn.as("consignor1", "secret1");
        // Signed in but unaudited: the repeat form prompts for certification instead.
        open(ModelActivity.class);
        assertNotNull(prompt().findViewById(R.id.cert));

        // the account as the app holds it: membership over well before this session
        account.auditStatus = AuditStatus.Valid;
        SignedIn.as("consignor1", "secret1");
        // Only the session's copy is changed, while the backend account still ends 30 days ahead,
        // so the payment prompt must come from the session's end date.
        SessionHolder.getAccountInfo().setEndDate(new Date(System.currentTimeMillis() - 3 * DAY));
        Activity form = open(PostFreightMessageActivity.class);
        Dialog payment = prompt();
        assertNotNull(payment.findViewById(R.id.btn_pendingshift_dialog));
        // Cancelling the payment prompt closes the form as well.
        payment.cancel();
        Backend.idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void anAccountThatBoughtNoMembershipIsRefusedAtSignInAsExpired() {
        // Registered with no membership call, unlike the account from setUp.
        BackendServer.accounts().add("newcomer", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameField.setText("newcomer");
        login.passwordField.setText("secret2");
        login.findViewById(R.id.btnLogin).performClick();
        Backend.idle();

        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("您的会员服务已过期"));
        // The refused login leaves no account in the session.
        assertNull(SessionHolder.getAccountInfo());
    }

    private static Dialog prompt() {
        // Takes the newest dialog and requires it to be showing, so an earlier, dismissed dialog
        // cannot pass.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theRepeatFormPostsItsFormTheSameWay() throws Exception {
        SignedIn.as("consignor1", "secret1");
        ModelActivity form = open(ModelActivity.class);
        // The repeat form is recognised by its title string.
        assertEquals(text(R.string.s_26), ((TextView) form.findViewById(R.id.title_text)).getText().toString());
        ((RegionSelector) form.findViewById(R.id.selectedPErRegion)).setCid(3301);
        ((EditText) form.findViewById(R.id.etPrice)).setText("12");
        form.findViewById(R.id.btnFind).performClick();
        Backend.idle();

        assertEquals(text(R.string.msg_publish_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        MessageRoutes.Message posted = MessageRoutes.messages().get(0);
        assertEquals(3101, posted.fcid);
        assertEquals(3301, posted.tcid);
        // A price of 12 is expected to appear with one decimal, as "12.0元/".
        assertTrue(posted.content, posted.content.contains("12.0元/"));

        form = open(ModelActivity.class);
        // the end time is set in its own field
        String start = ((EditText) form.findViewById(R.id.etStartDate)).getText().toString();
        // The end field opens a time picker, and setting it must leave the start field untouched.
        form.findViewById(R.id.etEndDate).performClick();
        TimePickerDialog end = (TimePickerDialog) ShadowDialog.getLatestDialog();
        end.updateTime(18, 30);
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("18:30", ((EditText) form.findViewById(R.id.etEndDate)).getText().toString());
        assertEquals(start, ((EditText) form.findViewById(R.id.etStartDate)).getText().toString());
        ((EditText) form.findViewById(R.id.etPrice)).setText("1.5");
        form.findViewById(R.id.btnFind).performClick();
        // The same 1.5 price refused by the main form is refused here too, with this screen's own
        // message.
        assertEquals(text(R.string.s_139), ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.btnRegister).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(FreightHistoryListActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is opened with an action naming the posting screen.
        assertEquals("PostFreightMessageActivity", next.getAction());
    }
}
