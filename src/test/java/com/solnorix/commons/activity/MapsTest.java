/*
 * Exercises the route map and place search screens under Robolectric, starting the backend before
 * each test and clearing the shared static state of places, selected region, current location and
 * the location client afterwards, so no test leaks into the next. Routes open with the same intent
 * action and extras the freight details screen sends, cities change through the province
 * selector's result, and expected mileage comes from the same distance utility the app uses,
 * rounded the way the screen shows it.
 */
package com.solnorix.commons.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solnorix.commons.DrawableResourceIds;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.RegionStore;
import com.solnorix.testsupport.Backend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        PoiSearch.clearPlaces();
        RegionStore.setSelectedRegion(null);
        RegionStore.currentLocation = null;
        LocationClient.setLocation(null);
    }

    /** The route as FreightDetailsActivity.openRoute asks for it. */
    private static MapRouteActivity route(String departure, String destinations) {
        // The departure is one city id and the destinations a comma-separated list; with two
        // destinations a choice dialog appears, and picking item 1 selects 4401.
        Intent intent = new Intent("from_FreightDetailsActivity")
                .putExtra("departurePlaceId", departure).putExtra("destinationPlaceId", destinations);
        MapRouteActivity activity = Robolectric.buildActivity(MapRouteActivity.class, intent).setup().get();
        Backend.idle();
        return activity;
    }

    /** Picks a city through the province selector the city text opens. */
    private static void pick(MapRouteActivity activity, View cityText, long cityId) {
        cityText.performClick();
        ShadowActivity.IntentForResult selector = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ProvinceSelector.class.getName(), selector.intent.getComponent().getClassName());
        // The selector returns the chosen city id under tcntid; receiveResult needs the earlier
        // click to have started the selector for a result.
        shadowOf(activity).receiveResult(selector.intent, Activity.RESULT_OK, new Intent().putExtra("tcntid", cityId));
    }

    private static String kilometres(double lat1, double lng1, double lat2, double lng2) {
        // Math.round gives whole metres as a long, and dividing by 1000 truncates, so 1,888,400 m
        // shows as 1888 km.
        return "全程约" + Math.round(DistanceUtil.getDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2))) / 1000 + "公里";
    }

    @Test
    public void drawsTheDrivingRouteBetweenTheCitiesWithItsKilometres() {
        MapRouteActivity activity = route("1101", "3101,4401");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Backend.idle();
        assertEquals("广州市", activity.endCityText.getText().toString());
        assertEquals(View.VISIBLE, activity.mileageText.getVisibility());
        assertEquals(kilometres(39.90, 116.41, 23.13, 113.26), activity.mileageText.getText().toString());
        // The three overlays are the route line and its start and end markers.
        assertEquals(3, activity.baiduMap.getOverlays().size());

        pick(activity, activity.beginCityText, 3101);
        activity.findViewById(ResourceIds.routeImageView).performClick();
        // Item 2 of the route menu sets drivingPolicy to 2 and redraws the route; three overlays
        // again mean the old route is replaced, not added to.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Backend.idle();
        assertEquals(2, activity.drivingPolicy);
        assertEquals(kilometres(31.23, 121.47, 23.13, 113.26), activity.mileageText.getText().toString());
        assertEquals(3, activity.baiduMap.getOverlays().size());
    }

    @Test
    public void asksForTwoDifferentCitiesBeforeSearching() {
        // With no intent nothing is preselected, so the checks run in order: no city, one city,
        // the same city twice, and no route is drawn.
        MapRouteActivity activity = Robolectric.buildActivity(MapRouteActivity.class).setup().get();
        View search = activity.findViewById(ResourceIds.searchImageView);
        search.performClick();
        assertEquals("请选择出发地和目的地", ShadowToast.getTextOfLatestToast());
        pick(activity, activity.beginCityText, 1101);
        search.performClick();
        assertEquals("请同时选择出发地和目的地", ShadowToast.getTextOfLatestToast());
        pick(activity, activity.endCityText, 1101);
        search.performClick();
        assertEquals("出发地和目的地不能相同", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.baiduMap.getOverlays().isEmpty());
    }

    @Test
    public void aCityTheMapCannotPlaceFindsNoRoute() {
        // 9999 has no place on the map, so the not-found toast appears and the mileage stays
        // hidden.
        MapRouteActivity activity = route("1101", "9999");
        assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.mileageText.getVisibility());
    }

    @Test
    public void listsThePlacesNearTheSelectedRegionAndMapsTheTappedOneWithARoute() {
        // Of the four places, one lies in another city and one lacks the keyword in its name, so
        // two rows remain. The expected first row is the one nearer 39.90, 116.41, not the first
        // one added.
        RegionStore.setSelectedRegion(CityRepository.getCity(1101));
        PoiSearch.addPlace("东直门加油站", "东城区东直门外大街1号", "010-64000000", new LatLng(39.94, 116.43));
        PoiSearch.addPlace("长安街加油站", "西城区长安街8号", "", new LatLng(39.91, 116.37));
        PoiSearch.addPlace("浦东加油站", "浦东新区世纪大道2号", "", new LatLng(31.23, 121.50));
        PoiSearch.addPlace("东直门饭店", "东城区东直门内大街5号", "", new LatLng(39.94, 116.42));

        PoiSearchListActivity list = Robolectric.buildActivity(PoiSearchListActivity.class,
                new Intent().putExtra("name", "加油站")).setup().get();
        Backend.idle();
        ListView places = (ListView) list.findViewById(ResourceIds.listView);
        assertEquals(2, places.getAdapter().getCount());
        View first = places.getAdapter().getView(0, null, places);
        assertEquals("长安街加油站", ((TextView) first.findViewById(ResourceIds.nameTextView)).getText().toString());
        assertEquals("西城区长安街8号", ((TextView) first.findViewById(ResourceIds.addressTextView)).getText().toString());
        // Markers are compared by bitmap, so row 0 must carry icon_marka and row 1 icon_markb.
        assertTrue(mark(first).sameAs(icon(list, DrawableResourceIds.icon_marka)));
        assertTrue(mark(places.getAdapter().getView(1, null, places)).sameAs(icon(list, DrawableResourceIds.icon_markb)));

        places.performItemClick(first, 0, 0);
        Intent tapped = shadowOf(list).getNextStartedActivity();
        assertEquals(PoiSearchActivity.class.getName(), tapped.getComponent().getClassName());
        PoiSearchActivity map = Robolectric.buildActivity(PoiSearchActivity.class, tapped).setup().get();
        Backend.idle();
        // the two places, then the route to the tapped one: its line, start and end
        List<Overlay> overlays = map.baiduMap.getOverlays();
        assertEquals(5, overlays.size());
        // Index 4 is the route's end marker, at the tapped place's coordinates.
        LatLng end = ((Marker) overlays.get(4)).getPosition();
        assertEquals(39.91, end.latitude, 1e-9);
        assertEquals(116.37, end.longitude, 1e-9);
    }

    private static Bitmap mark(View row) {
        // The row's image must hold a BitmapDrawable, or the cast fails.
        return ((BitmapDrawable) ((ImageView) row.findViewById(ResourceIds.imageView)).getDrawable()).getBitmap();
    }

    private static Bitmap icon(Activity activity, int id) {
        return ((BitmapDrawable) activity.getResources().getDrawable(id)).getBitmap();
    }

    @Test
    public void withNoSelectedRegionTheSearchAsksForANewLocation() {
        // With no selected region the list shows the relocation toast and finishes, and after idle
        // the region is set from this location, so it becomes 1101.
        LocationClient.setLocation(new BDLocation(39.93, 116.42, "北京市", "北京市", "东城区", "北京市东城区"));
        PoiSearchListActivity list = Robolectric.buildActivity(PoiSearchListActivity.class,
                new Intent().putExtra("name", "加油站")).setup().get();
        assertEquals("查询失败，正在重新定位，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        Backend.idle();
        assertEquals(1101, RegionStore.getSelectedRegion().getId());
    }
}
