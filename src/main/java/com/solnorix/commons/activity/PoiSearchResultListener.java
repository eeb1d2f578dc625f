/*
 * Handles the place search reply for PoiSearchActivity. On success it clears the map and draws the
 * hits through a PoiSearchOverlay, which also takes marker taps. It then starts a driving route
 * search from the current location to the coordinates in the launching intent. Null and not-found
 * replies are ignored, and detail replies do nothing.
 */
package com.solnorix.commons.activity;

import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;

public class PoiSearchResultListener implements OnGetPoiSearchResultListener{
	
	public PoiSearchResultListener(PoiSearchActivity activity) {
		poiActivity = activity;
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result1) {
		//DO Nothing
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			// Other errors also end with no effect, because only NO_ERROR is acted on below.
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Clearing first removes earlier markers, routes and info windows before the new
			// overlay is drawn.
			poiActivity.baiduMap.clear();
			PoiOverlay overlay = new PoiSearchOverlay(poiActivity,
					poiActivity.routeSearch);
			poiActivity.baiduMap.setOnMarkerClickListener(overlay);
			overlay.setData(result);
			overlay.addToMap();
			overlay.zoomToSpan();

			Intent intent = poiActivity.getIntent();
			// If the endlat or endlon extra is missing, it defaults to 0.
			double lat = intent.getDoubleExtra("endlat", 0);
			double lon = intent.getDoubleExtra("endlon", 0);

			PlanNode start = PlanNode.withLocation(new LatLng(lat, lon));
			PlanNode end = PlanNode.withLocation(poiActivity.currentLocation);
			// The names are swapped: end holds the current location and is used as from, and start
			// holds the intent's point and is used as to.
			poiActivity.routeSearch.drivingSearch((new DrivingRoutePlanOption())
					.from(end).to(start));
		}
	}
	
	final PoiSearchActivity poiActivity;

}
