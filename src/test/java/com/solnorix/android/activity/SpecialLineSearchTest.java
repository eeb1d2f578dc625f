/*
 * Drives the special-line search from end to end under Robolectric. Carriers are seeded in the
 * backend, and the search is reached from the consignor tools tab. Its result list, card screen
 * and call and text actions are then checked in turn. Each step builds the next activity from the
 * intent the previous one started, and results are asserted only after Backend.idle(). A second
 * test checks the order in which the search form refuses a submit, and a third covers the job
 * conditions and job details screens.
 */
package com.solnorix.android.activity;

import static com.solnorix.android.activity.PostFreightTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.SearchRoutes;
import com.solnorix.commons.widget.RegionSelector;
import com.solnorix.testsupport.Backend;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpecialLineSearchTest {

    /**
     * Clears the spinner flag that setUp sets, since system properties belong to the whole JVM and
     * would otherwise carry over into other test classes run in the same process.
     */
    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void setUp() {
        Backend.start();
        // Set in setUp so the flag is already in place before each test builds its activities.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Registers a backend account with fixed contact details, so the card checks can compare
     * against the mobile 13900000009, and gives it one special line. The company name is the
     * account name plus 物流, e.g. carrier17 gives carrier17物流.
     */
    private static Account carrier(String name, long region, String line) {
        Account carrier = BackendServer.accounts().add(name, "secret1");
        carrier.companyName = name + "物流";
        carrier.contactName = "张三";
        carrier.mobile = "13900000009";
        carrier.tel = "021-55550000";
        carrier.regionId = region;
        carrier.specialLines.add(line);
        return carrier;
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if no view
     * has that id.
     */
    private static String shown(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void findsCarriersWhoseLinesJoinTheTwoPlacesAndShowsACard() throws Exception {
        // Sixteen carriers at 310104 plus carrier17 at 3101 make the 17 expected matches for the
        // search from 3101 to 3301. The carrier registered at 3201 is expected to be left out.
        for (int i = 1; i <= 16; i++) {
            carrier("carrier" + i, 310104, "3301");
        }
        Account withCard = carrier("carrier17", 3101, "330106");
        carrier("elsewhere", 3201, "3301");
        // An 8 by 8 PNG is stored as carrier17's card, so the card screen has an image to show.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        SearchRoutes.putCard(withCard, png.toByteArray());

        ConsignorToolsTabActivity tools = Robolectric.buildActivity(ConsignorToolsTabActivity.class).setup().get();
        tools.findViewById(R.id.transportationCardIntroductionImageView).performClick();
        TransportationCardActivity search = Robolectric.buildActivity(TransportationCardActivity.class,
                shadowOf(tools).getNextStartedActivity()).setup().get();
        ((RegionSelector) search.findViewById(R.id.fromRegion)).setCid(3101);
        ((RegionSelector) search.findViewById(R.id.toRegion)).setCid(3301);
        search.findViewById(R.id.submitButton).performClick();
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Backend.idle();
        // The first load brings 15 of the 17 matches, and the retry button's click fetches the
        // other two, giving 17.
        assertEquals(15, results.adapter.getCount());
        results.findViewById(R.id.retryButton).performClick();
        Backend.idle();
        assertEquals(17, results.adapter.getCount());

        ((ListView) results.findViewById(R.id.listView)).performItemClick(null, 16, 16);
        // The item click above is at position 16, the last of the 17 rows, which is carrier17. So
        // the card screen is expected to show carrier17物流 and its mobile.
        CardDetailsActivity card = Robolectric.buildActivity(CardDetailsActivity.class,
                shadowOf(results).getNextStartedActivity()).setup().get();
        Backend.idle();
        assertEquals("carrier17物流", shown(card, 2131296609));
        assertEquals("上海市⇔西湖区,", shown(card, 2131296895));
        assertEquals("13900000009", shown(card, 2131296597));
        // The cast to BitmapDrawable needs the image view to hold a bitmap drawable, which the
        // stored PNG card supplies.
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(2131296896)).getDrawable()).getBitmap());

        // The call action opens a dialog whose first item dials the mobile, giving
        // tel:13900000009. The text action needs no dialog and starts smsto: with the same number.
        card.findViewById(2131296599).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Backend.idle();
        assertEquals("tel:13900000009", shadowOf(card).getNextStartedActivity().getDataString());
        card.findViewById(2131296700).performClick();
        assertEquals("smsto:13900000009", shadowOf(card).getNextStartedActivity().getDataString());
    }

    @Test
    public void asksForBothPlacesAndANetwork() {
        // The submit checks run in a fixed order: departure place, then destination, then network.
        // Each click shows the toast of the first check that fails.
        TransportationCardActivity search = Robolectric.buildActivity(TransportationCardActivity.class).setup().get();
        search.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.departure_place_hint_short), ShadowToast.getTextOfLatestToast());
        ((RegionSelector) search.findViewById(R.id.fromRegion)).setCid(3101);
        search.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.destination_hint_short), ShadowToast.getTextOfLatestToast());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the search is refused even though both places are set, and
        // no activity is started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((RegionSelector) search.findViewById(R.id.toRegion)).setCid(3301);
        search.findViewById(R.id.submitButton).performClick();
        assertEquals(text(R.string.tip_lack_of_network_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void jobConditionsReturnTheirChoicesAndJobDetailsReachTheContacts() {
        // The extras passed in are expected back unchanged in the result: RESULT_OK (-1) with
        // workPlace 3101, type 1 and keyword 夜班.
        Intent asked = new Intent().putExtra("workPlace", 3101L).putExtra("type", 1).putExtra("keyword", "夜班");
        JobConditionsActivity conditions = Robolectric.buildActivity(JobConditionsActivity.class, asked).setup().get();
        assertEquals("上海市", shown(conditions, R.id.work_place));
        conditions.findViewById(R.id.job_conditions_confirm).performClick();
        Intent chosen = shadowOf(conditions).getResultIntent();
        assertEquals(-1, shadowOf(conditions).getResultCode());
        assertEquals(3101L, chosen.getLongExtra("workPlace", 0));
        assertEquals(1, chosen.getIntExtra("type", 0));
        assertEquals("夜班", chosen.getStringExtra("keyword"));

        Bundle posting = new Bundle();
        posting.putString("title", "货车司机");
        posting.putString("company", "顺达物流");
        posting.putString("contact1", "13900000009");
        posting.putString("contact2", "021-55550000");
        JobDetailsActivity details = Robolectric.buildActivity(JobDetailsActivity.class,
                new Intent().putExtra("data", posting)).setup().get();
        assertEquals("货车司机", shown(details, R.id.job_details_title));
        // The contacts are shown in the order contact1, contact2, each followed by a newline.
        assertEquals("13900000009\n021-55550000\n", shown(details, R.id.job_details_contacts));
        details.findViewById(R.id.message).performClick();
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().startsWith("smsto:13900000009"));
        details.findViewById(R.id.call).performClick();
        // Item 1 of the call dialog picks contact2, so the dialled data is tel:021-55550000, while
        // the message action above used contact1.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        Backend.idle();
        assertEquals("tel:021-55550000", shadowOf(details).getNextStartedActivity().getDataString());
    }
}
