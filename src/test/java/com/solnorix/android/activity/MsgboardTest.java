/*
 * Tests the message board that the home tab opens for freight or vehicle messages, against a test
 * backend. It checks paging and refresh, filtering through the conditions screen, and the list of
 * search templates with deletion. openBoard clicks a home-tab entry and builds the board from the
 * intent that click started. It keeps the controller so a test can pause and resume the same
 * board. row reads a list row's message text. templates opens the template list and lays it out so
 * row views can be read. The real-spinner-selection property is set in setUp and cleared in
 * tearDown.
 */
package com.solnorix.android.activity;

import static com.solnorix.android.activity.PostFreightTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.searchmodel.SearchModelDbHelper;
import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.backend.MessageRoutes;
import com.solnorix.backend.SearchRoutes;
import com.solnorix.commons.widget.RegionSelector;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsgboardTest {
    private Account owner;
    /**
     * Kept so the conditions test can pause and resume the same board after passing it a result.
     */
    private ActivityController<MsgboardActivity2> controller;
    private MsgboardActivity2 board;

    @After
    public void tearDown() {
        // Clears the property set in setUp so it does not carry into other test classes.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void setUp() {
        Backend.start();
        // Set before any activity is built, so the conditions screen's spinner is already built
        // under it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        owner = BackendServer.accounts().add("consignor1", "secret1");
        owner.endDate = new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        owner.mobile = "13800000001";
    }

    /** Opens the board as the home tab's freight or vehicle entry does. */
    private void openBoard(int entry) {
        // A fresh home tab each time, so calling openBoard again replaces both controller and
        // board.
        ConsignorCategoryTabActivity home = Robolectric.buildActivity(ConsignorCategoryTabActivity.class).setup().get();
        home.findViewById(entry).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(MsgboardActivity2.class, opened).setup();
        board = controller.get();
        Backend.idle();
    }

    private String row(int position) {
        // Positions are read one past the row index, so row 0 is the adapter's second item. Each
        // item is a map whose c entry holds the message text.
        return (String) ((Map) board.listView.getItemAtPosition(position + 1)).get("c");
    }

    @Test
    public void listsFreightOrVehicleMessagesAndPagesThem() {
        MessageRoutes.add(owner, "V", 3101, 3301, "vehicle wanted");
        // 30 freight messages, 5 more than the first load, which holds 25 with the newest (freight
        // 30) first.
        for (int i = 1; i <= 30; i++) {
            MessageRoutes.add(owner, "C", 3101, 3301, "freight " + i);
        }
        openBoard(R.id.query_freight);
        assertEquals(text(R.string.cFreightList), ((TextView) board.findViewById(R.id.title_text)).getText().toString());
        assertEquals(25, board.items.size());
        assertEquals("freight 30", row(0));

        // Loading more appends the remaining 5, so the oldest, freight 1, sits at row 29.
        board.onLoadMore();
        Backend.idle();
        assertEquals(30, board.items.size());
        assertEquals("freight 1", row(29));

        // With nothing new, the refresh only shows a toast. After freight 31 is added, the next
        // refresh puts it at the top.
        board.onRefresh();
        Backend.idle();
        assertEquals(text(R.string.not_new_msg), ShadowToast.getTextOfLatestToast());
        MessageRoutes.add(owner, "C", 3101, 3301, "freight 31");
        board.onRefresh();
        Backend.idle();
        assertEquals("freight 31", row(0));

        openBoard(R.id.query_vehicle);
        assertEquals(text(R.string.vFreightList), ((TextView) board.findViewById(R.id.title_text)).getText().toString());
        // The vehicle board lists only the one V message, none of the C ones.
        assertEquals(1, board.items.size());
        assertEquals("vehicle wanted", row(0));
    }

    @Test
    public void theConditionsScreenFiltersTheList() {
        MessageRoutes.add(owner, "C", 3101, 3301, "to hangzhou");
        // Two messages share the route 3101 to 3201 and differ only in truckType, so the filtered
        // result shows that the category selection counts.
        MessageRoutes.add(owner, "C", 3101, 3201, "to nanjing").truckType = 1;
        MessageRoutes.add(owner, "C", 3101, 3201, "to nanjing by any truck");
        MessageRoutes.add(owner, "C", 3301, 3201, "from hangzhou");
        openBoard(R.id.query_freight);
        assertEquals(4, board.items.size());

        board.findViewById(R.id.title_city).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(board).getNextStartedActivityForResult();
        MsgboardConditionsActivity conditions = Robolectric.buildActivity(MsgboardConditionsActivity.class, opened.intent).setup().get();
        conditions.findViewById(R.id.cBtn_search).performClick();
        // A search with no departure city is refused with a toast, and the screen stays open.
        assertEquals("请选择出发城市", ShadowToast.getTextOfLatestToast());

        ((RegionSelector) conditions.findViewById(R.id.cRegionSelector_departure_city)).setCid(3101);
        ((RegionSelector) conditions.findViewById(R.id.cRegionSelector_arrival_city)).setCid(3201);
        // Idled after setting the cities and again after the spinner selection, before the search
        // is clicked.
        Backend.idle();
        ((EditText) conditions.findViewById(R.id.cEditText_cargo_info)).setText("nanjing");
        ((Spinner) conditions.findViewById(R.id.cSpinner_conditions_category)).setSelection(1);
        Backend.idle();
        conditions.findViewById(R.id.cBtn_search).performClick();
        assertTrue(conditions.isFinishing());

        ShadowActivity.IntentForResult result = opened;
        // Hands the conditions screen's result to the board, then pauses and resumes it so the
        // board reloads under the new filter.
        shadowOf(board).receiveResult(result.intent, shadowOf(conditions).getResultCode(), shadowOf(conditions).getResultIntent());
        controller.pause().resume();
        Backend.idle();
        // Only the truckType 1 message from 3101 to 3201 remains. Its twin on the same route and
        // the other routes are filtered out.
        assertEquals(1, board.items.size());
        assertEquals("to nanjing", row(0));

        // the conditions screen opens again on the saved cities
        board.findViewById(R.id.title_city).performClick();
        conditions = Robolectric.buildActivity(MsgboardConditionsActivity.class,
                shadowOf(board).getNextStartedActivityForResult().intent).setup().get();
        // The reopened screen starts on the arrival city from the last search.
        assertEquals(3201, ((RegionSelector) conditions.findViewById(R.id.cRegionSelector_arrival_city)).getCid());
    }

    /** Opens the freight board's template list, laid out so its rows exist. */
    private ListView templates() {
        openBoard(R.id.query_freight);
        board.findViewById(R.id.btnModel).performClick();
        ListView templates = (ListView) board.findViewById(R.id.refreshableListView);
        // Measured and laid out at 480 by 2000 so getChildAt returns real row views.
        templates.measure(0, 0);
        templates.layout(0, 0, 480, 2000);
        return templates;
    }

    @Test
    public void listsTheAccountsTemplatesAndDeletesOne() throws Exception {
        SearchRoutes.Template kept = SearchRoutes.addTemplate(owner, "3101", "3301");
        SearchRoutes.Template dropped = SearchRoutes.addTemplate(owner, "3201", "");
        // Signed in only after the templates are added on the server.
        SignedIn.as("consignor1", "secret1");
        // with storage mounted the templates database lives on it, inside the test's files
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // OPEN_READWRITE without CREATE_IF_NECESSARY fails when the file is missing, so
        // deleteById(0) runs first, before the database is opened at that path.
        SearchModelDbHelper.deleteById(0);
        String path = SearchModelDbHelper.EXTERNAL_DB_PATH + "/search_model.db";
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // A local row for the template about to be deleted, so the test can check that deletion
        // also clears it.
        db.execSQL("INSERT INTO searchModel(_id, t) VALUES (?, ?)", new Object[] {dropped.id, "C"});

        ListView templates = templates();
        assertEquals(2, templates.getCount());
        // The title shows the departure city name and the subtitle the arrival. An empty arrival
        // code shows a fixed text, as row 1 shows.
        assertEquals("上海市", ((TextView) templates.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        assertEquals("杭州市", ((TextView) templates.getChildAt(0).findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals("全国", ((TextView) templates.getChildAt(1).findViewById(R.id.subtitle_text)).getText().toString());

        // Deleting row 1 removes that template on the server and its row in the local table.
        templates.getChildAt(1).findViewById(R.id.action_button).performClick();
        Backend.idle();
        assertEquals(1, SearchRoutes.templates().size());
        assertEquals(kept.id, SearchRoutes.templates().get(0).id);
        Cursor rows = db.rawQuery("SELECT _id FROM searchModel", null);
        assertFalse(rows.moveToFirst());
        rows.close();
    }

    @Test
    public void aTemplateWithSeveralCitiesNamesEachOfThem() throws Exception {
        // Gives the account a membership from now to its existing end date.
        owner.membership(new Date(), owner.endDate);
        SearchRoutes.addTemplate(owner, "3101,3201", "3301");
        SignedIn.as("consignor1", "secret1");
        // Comma-separated city codes give their names joined by commas in the same order.
        assertEquals("上海市,南京市", ((TextView) templates().getChildAt(0).findViewById(R.id.title_text)).getText().toString());
    }
}
