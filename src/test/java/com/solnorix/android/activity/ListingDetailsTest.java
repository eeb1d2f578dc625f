/*
 * Robolectric tests for the freight boards and the details screen they open. setUp starts the
 * backend and seeds an owner account with a mobile and a fixed phone. It also resets the static
 * SearchFilter and sets its title to "C", the same category the tests post under. The legacy
 * board, MsgboardActivity, pages 25 rows at a time, loads more from its footer, and refreshes on
 * request or on a pull gesture; its row 0 is the pull header, so the first listing is at position
 * 1. openFirstRow opens the first listing of MsgboardActivity2. The contact phones on the details
 * screen are expected only for a signed-in member.
 */
package com.solnorix.android.activity;

import static com.solnorix.android.activity.PostFreightTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.params.SearchFilter;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MessageRoutes;
import com.solnorix.testsupport.Backend;
import com.solnorix.testsupport.SignedIn;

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
public class ListingDetailsTest {
    private Account owner;

    @After
    public void tearDown() {
        // Clears the system property after each test so it does not carry into other test classes
        // in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void setUp() {
        Backend.start();
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        owner = BackendServer.accounts().add("consignor1", "secret1");
        owner.mobile = "13800000001";
        owner.tel = "021-55550000";
        // SearchFilter is static, so clearing it keeps a filter set in an earlier test from
        // narrowing this one.
        SearchFilter.clear();
        SearchFilter.setTitle("C");
    }

    /**
     * Takes a View rather than an Activity, so the lookup works on a window's decor view.
     */
    private static String shown(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theLegacyBoardListsRefreshesAndPages() {
        for (int i = 1; i <= 30; i++) {
            MessageRoutes.add(owner, "C", 3101, 3301, "freight " + i);
        }
        SearchFilter.setFromCityId(3101);
        MsgboardActivity board = Robolectric.buildActivity(MsgboardActivity.class).setup().get();
        Backend.idle();
        ListView list = (ListView) board.findViewById(R.id.cListView_msgboard);
        // Of the 30 messages, the first page holds 25; the footer loads the other 5, giving 30.
        assertEquals(25, board.pageData.getMsgs().size());
        // Rows are Maps whose "c" key holds the message text; position 0 is the pull header, so
        // position 1 is the newest message.
        assertEquals("freight 30", ((Map) list.getItemAtPosition(1)).get("c"));

        board.footerView.performClick();
        Backend.idle();
        assertEquals(30, board.pageData.getMsgs().size());

        board.onRefresh();
        Backend.idle();
        // A refresh with nothing new only raises a toast; after one more message is added, the
        // next refresh puts it at position 1.
        assertEquals(text(R.string.msgs_list_refresh_empty), ShadowToast.getTextOfLatestToast());
        MessageRoutes.add(owner, "C", 3101, 3301, "freight 31");
        board.onRefresh();
        Backend.idle();
        assertEquals("freight 31", ((Map) list.getItemAtPosition(1)).get("c"));
    }

    private static void pull(ListView list) {
        // Drags from y=10 down to y=300 with event time 0 and no meta state, then idles so the
        // refresh started by the pull can finish.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
        Backend.idle();
    }

    @Test
    public void theLegacyBoardTakesASecondPullAndOpensATappedRow() {
        MessageRoutes.add(owner, "C", 3101, 3301, "freight 1");
        SearchFilter.setFromCityId(3101);
        MsgboardActivity board = Robolectric.buildActivity(MsgboardActivity.class).setup().get();
        Backend.idle();
        ListView list = (ListView) board.findViewById(R.id.cListView_msgboard);
        MessageRoutes.add(owner, "C", 3101, 3301, "freight 2");
        pull(list);
        MessageRoutes.add(owner, "C", 3101, 3301, "freight 3");
        // The second pull must refresh as well, which is why "freight 3" is on top rather than
        // "freight 2".
        pull(list);
        assertEquals("freight 3", ((Map) list.getItemAtPosition(1)).get("c"));
        // Layout gives the list child views; child 0 is the header, whose text starts with the
        // pull hint.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith(text(R.string.pull_refresh_hint)));

        // Position 1 is the newest listing; the details screen is built from the intent this click
        // started.
        list.performItemClick(null, 1, 0);
        FreightDetailsActivity details = Robolectric.buildActivity(FreightDetailsActivity.class,
                shadowOf(board).getNextStartedActivity()).setup().get();
        Backend.idle();
        assertEquals("freight 3", shown(details.getWindow().getDecorView(), R.id.freight_details_category));
    }

    /** Opens the details of the board's first row. */
    private static FreightDetailsActivity openFirstRow() {
        MsgboardActivity2 board = Robolectric.buildActivity(MsgboardActivity2.class).setup().get();
        Backend.idle();
        // Clicks position 1, which is the first listing; Backend.idle() is also called after the
        // details screen is built so its content has loaded before the caller asserts.
        board.listView.performItemClick(null, 1, 0);
        Intent opened = shadowOf(board).getNextStartedActivity();
        FreightDetailsActivity details = Robolectric.buildActivity(FreightDetailsActivity.class, opened).setup().get();
        Backend.idle();
        return details;
    }

    @Test
    public void aGuestIsToldToSignInForTheContactPhones() {
        MessageRoutes.add(owner, "C", 3101, 3301, "20 tons of steel");
        FreightDetailsActivity details = openFirstRow();
        // With no one signed in, both phone cards are GONE and the help line asks the user to log
        // in.
        assertEquals(View.GONE, details.findViewById(R.id.freight_details_mobile_card).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.freight_details_mobile_card1).getVisibility());
        assertEquals(text(R.string.post_login_to_view_phone), shown(details.getWindow().getDecorView(), R.id.freight_details_cell_card_help));
    }

    @Test
    public void aRowOpensTheDetailsWithTheContactPhones() throws Exception {
        // Gives the owner a 30-day membership and signs in as the owner, so the details screen
        // shows the phones.
        owner.membership(new Date(), new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        SignedIn.as("consignor1", "secret1");
        MessageRoutes.add(owner, "C", 3101, 3301, "20 tons of steel");
        FreightDetailsActivity details = openFirstRow();

        View screen = details.getWindow().getDecorView();
        // The route from 3101 to 3301 is shown as the two city names joined by a hyphen.
        assertEquals("上海市-杭州市", shown(screen, R.id.freight_details_route));
        assertEquals("20 tons of steel", shown(screen, R.id.freight_details_category));
        assertEquals(text(R.string.freight_state_open), shown(screen, R.id.freight_details_cargo_state));
        assertEquals("13800000001", shown(screen, R.id.fd_mobile_text));
        assertEquals("021-55550000", shown(screen, R.id.fd_tel_text));

        details.findViewById(R.id.freight_details_phone).performClick();
        // Item 1 of the phone dialog is the fixed line, so the dial intent carries the tel number
        // and not the mobile.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Backend.idle();
        assertEquals("tel:021-55550000", shadowOf(details).getNextStartedActivity().getDataString());

        details.findViewById(R.id.freight_details_message).performClick();
        // The message button opens an SMS to the mobile, with the route included in the body.
        Intent sms = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000001", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("上海市-杭州市"));
    }
}
