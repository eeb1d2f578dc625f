/*
 * Robolectric tests for the list of freight messages the signed-in consignor has posted. They
 * cover paging fifteen at a time with the newest first, sending a guest to sign in, returning to
 * the form that opened the list, and closing, deleting and resending checked rows in edit mode.
 * setUp enables real spinner selection, seeds an account whose end date is 30 days ahead, and
 * signs it in; tearDown clears the property. open() builds a new list and idles until the first
 * page has loaded. act() enters edit mode, checks rows and confirms the chosen action.
 */
package com.solnorix.android.activity;

import static com.solnorix.android.activity.PostFreightTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MessageRoutes;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreightHistoryTest {
    private Account account;
    private FreightHistoryListActivity history;

    @After
    public void tearDown() {
        // Clears the system property after each test so it does not carry into other test classes
        // in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Set before any screen is built, so every spinner created in the test uses real
        // selection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        account = BackendServer.accounts().add("consignor1", "secret1");
        // 30L * 24 * 3600 * 1000 = 2,592,000,000 ms, which is more than int can hold, so the long
        // literal is needed.
        account.endDate = new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        SignedIn.as("consignor1", "secret1");
    }

    private void open() {
        // Builds a new screen on every call, so messages added since the last call appear in the
        // results.
        history = Robolectric.buildActivity(FreightHistoryListActivity.class).setup().get();
        Backend.idle();
    }

    private String contentAt(int row) {
        // Reads the adapter's data list rather than the row views, so no layout is needed.
        return history.adapter.getData().get(row).getContent();
    }

    @Test
    public void listsTheAccountsMessagesNewestFirstFifteenAtATime() {
        open();
        assertEquals(View.VISIBLE, history.findViewById(R.id.post_list_empty).getVisibility());

        // This message belongs to another account, so the counts of 15 and 20 show that only the
        // signed-in account's messages are listed.
        Account other = BackendServer.accounts().add("consignor2", "secret2");
        MessageRoutes.add(other, "C", 3101, 3301, "not mine");
        for (int i = 1; i <= 20; i++) {
            MessageRoutes.add(account, "C", 3101, 3301, "freight " + i);
        }
        open();
        // The 20 messages give a first page of 15, with the last one added ("freight 20") on top;
        // load more brings the remaining 5, so the oldest, "freight 1", ends at index 19.
        assertEquals(15, history.adapter.getCount());
        assertEquals("freight 20", contentAt(0));
        history.loadMoreButton.performClick();
        Backend.idle();
        assertEquals(20, history.adapter.getCount());
        assertEquals("freight 1", contentAt(19));
    }

    @Test
    public void aGuestOnTheHistoryIsSentToSignIn() {
        // no session held, as for a guest
        Backend.start();
        // With no session, opening the list shows the session-expired toast and starts the login
        // screen.
        open();
        assertEquals(text(R.string.err_session_expired), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTitleBarsBackReturnsToTheFreightFormThatOpenedTheHistory() {
        PostFreightMessageActivity form = Robolectric.buildActivity(PostFreightMessageActivity.class).setup().get();
        // The form's grey button opens this history list; the list is built from the intent the
        // form started.
        form.findViewById(R.id.greyBkgdBtn).performClick();
        history = Robolectric.buildActivity(FreightHistoryListActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        assertFalse(history.findViewById(R.id.title_right).isShown());
        // Back in the title bar restarts the form and finishes the list; the right button is not
        // shown on this screen.
        history.findViewById(R.id.title_back).performClick();
        assertEquals(PostFreightMessageActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        assertTrue(history.isFinishing());
    }

    /** Enters edit mode, checks the rows and confirms the button's dialog. */
    private void act(int button, int... rows) {
        history.findViewById(R.id.button_edit).performClick();
        ListView list = (ListView) history.findViewById(R.id.list);
        // Measuring and laying out, 4000 px tall, gives the list child views, so getChildAt(row)
        // returns a row instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int row : rows) {
            // Passes the row as both position and id; in edit mode a click checks the row.
            list.performItemClick(list.getChildAt(row), row, row);
        }
        history.findViewById(button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    @Test
    public void closesDeletesAndResendsTheCheckedMessages() {
        // The list shows the newest first, so row 0 is "second" and row 1 is "first".
        MessageRoutes.Message first = MessageRoutes.add(account, "C", 3101, 3301, "first");
        MessageRoutes.Message second = MessageRoutes.add(account, "C", 3101, 3301, "second");
        open();
        history.findViewById(R.id.button_edit).performClick();
        // With no row checked, all three action buttons start disabled.
        for (int button : new int[] {R.id.close_selected, R.id.delete, R.id.resend}) {
            assertFalse(history.findViewById(button).isEnabled());
        }

        // Closing row 1 changes only "first", leaves edit mode (the static editMode flag is
        // false), and updates that row's status in the list.
        act(R.id.close_selected, 1);
        assertEquals("Closed", first.state);
        assertEquals("Active", second.state);
        assertFalse(FreightHistoryListActivity.editMode);
        assertEquals("Closed", history.adapter.getData().get(1).getInfoStatus());

        // Resending the closed row makes it Active again and counts one resend.
        act(R.id.resend, 1);
        assertEquals("Active", first.state);
        assertEquals(1, first.resent);

        // Deleting row 0 removes "second"; messages() keeps insertion order, so index 1 is
        // "second", now Deleted, and only "first" remains listed.
        act(R.id.delete, 0);
        assertEquals("Deleted", MessageRoutes.messages().get(1).state);
        assertEquals(1, history.adapter.getCount());
        assertEquals("first", contentAt(0));
    }
}
