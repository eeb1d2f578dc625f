/*
 * Checks that each icon on the consignor tools tab opens the right tool and that the tool gives
 * the expected answer. setUp fills class-level stores with a selected region and five map places,
 * and tearDown empties them again. open ties an icon to its visible label and builds the screen it
 * starts. nearby reads back the names that a place list shows. The route test answers the city
 * selector's result requests by hand.
 */
package com.solnorix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.solnorix.android.R;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.activity.MapRouteActivity;
import com.solnorix.commons.activity.PoiSearchListActivity;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.RegionStore;
import com.solnorix.testsupport.Backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /**
     * Built anew in setUp for each test, and clicked through open.
     */
    private ConsignorToolsTabActivity tools;

    @Before
    public void setUp() {
        Backend.start();
        // Each nearby search is expected to list just one of the five places. The 浦东 station at
        // latitude 31.23 and the 天津 hotel at 39.13 are left out, as are places of the other kinds.
        RegionStore.setSelectedRegion(CityRepository.getCity(1101));
        PoiSearch.addPlace("东直门加油站", "东城区东直门外大街1号", "", new LatLng(39.94, 116.43));
        PoiSearch.addPlace("浦东加油站", "浦东新区世纪大道2号", "", new LatLng(31.23, 121.50));
        PoiSearch.addPlace("工商银行ATM", "西城区长安街8号", "", new LatLng(39.91, 116.37));
        PoiSearch.addPlace("东直门宾馆", "东城区东直门内大街5号", "", new LatLng(39.94, 116.42));
        PoiSearch.addPlace("天津宾馆", "和平区南京路3号", "", new LatLng(39.13, 117.20));
        tools = Robolectric.buildActivity(ConsignorToolsTabActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // PoiSearch places and the selected region are static, so both are reset here to keep one
        // test's data out of the next.
        PoiSearch.clearPlaces();
        RegionStore.setSelectedRegion(null);
    }

    /** Taps the icon shown with the word and starts the screen it opens. */
    private <T extends Activity> T open(int icon, String word, Class<T> screen) {
        ArrayList<View> words = new ArrayList<View>();
        tools.getWindow().getDecorView().findViewsWithText(words, word, View.FIND_VIEWS_WITH_TEXT);
        // Fails if the label word appears nowhere in the tools window, before the icon is even
        // clicked.
        assertFalse(words.isEmpty());
        tools.findViewById(icon).performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the started intent, and Backend.idle() runs before it is
        // returned, so callers read its loaded state.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        Backend.idle();
        return activity;
    }

    /** The names the nearby search opened by the icon lists. */
    private List<String> nearby(int icon, String word) {
        ListView places = (ListView) open(icon, word, PoiSearchListActivity.class).findViewById(ResourceIds.listView);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            // Each row is built with a null convertView, so no row is a recycled view of another.
            View row = places.getAdapter().getView(i, null, places);
            names.add(((TextView) row.findViewById(ResourceIds.nameTextView)).getText().toString());
        }
        return names;
    }

    @Test
    public void mapToolListsTheFillingStationsNearTheSelectedRegion() {
        assertEquals(Arrays.asList("东直门加油站"), nearby(R.id.image_second_tab, "加油站"));
    }

    @Test
    public void atmToolListsTheCashMachinesNearTheSelectedRegion() {
        assertEquals(Arrays.asList("工商银行ATM"), nearby(R.id.image_third_tab, "ATM"));
    }

    @Test
    public void stayToolListsTheHotelsNearTheSelectedRegion() {
        assertEquals(Arrays.asList("东直门宾馆"), nearby(R.id.image_fourth_tab, "宾馆"));
    }

    @Test
    public void routeToolShowsTheMileageBetweenTheTwoPickedCities() {
        MapRouteActivity route = open(R.id.image_fifth_tab, "里程计算", MapRouteActivity.class);
        // Picking 1101 as start and 3101 as end is expected to give the text 全程约1066公里 after the
        // search click.
        pick(route, ResourceIds.start, 1101);
        pick(route, ResourceIds.end, 3101);
        route.findViewById(ResourceIds.searchImageView).performClick();
        Backend.idle();
        assertEquals("全程约1066公里", ((TextView) route.findViewById(ResourceIds.twoCitiesDistance)).getText().toString());
    }

    /** Picks a city through the selector the city text opens. */
    private static void pick(MapRouteActivity route, int cityText, long cityId) {
        route.findViewById(cityText).performClick();
        ShadowActivity.IntentForResult selector = shadowOf(route).getNextStartedActivityForResult();
        // The selector activity is never built. Its request is answered directly with RESULT_OK
        // and the chosen city id in the tcntid extra.
        shadowOf(route).receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putExtra("tcntid", cityId));
    }
}
