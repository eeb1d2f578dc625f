/*
 * Shows place search hits on the map and reacts to a tap on one of them. It asks for a driving
 * route from the activity's current location to the tapped place, fills the name, address and
 * phone labels, and opens the activity's info window just above the marker. Tapping that window
 * closes it through InfoWindowClickListener. The route reply goes to whichever listener the given
 * RoutePlanSearch holds.
 */
package com.solnorix.commons.activity;

import android.graphics.Point;
import android.view.View;

import a.a.a.b.a_2;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.solnorix.commons.StringIds;

import java.util.List;

public class PoiSearchOverlay extends PoiOverlay {

	public PoiSearchOverlay(PoiSearchActivity activity,
			RoutePlanSearch routeSearch) {
		super(activity.baiduMap);
		poiActivity = activity;
		this.routeSearch = routeSearch;
	}

	@Override
	public boolean onPoiClick(int position) {
		DrivingRoutePlanOption option = new DrivingRoutePlanOption();
		// position is an index into the full POI list of the result passed to setData.
		List<PoiInfo> list = getPoiResult().getAllPoi();

		option.from(PlanNode.withLocation(poiActivity.currentLocation));
		PoiInfo info = list.get(position);
		option.to(PlanNode.withLocation(info.location));
		routeSearch.drivingSearch(option);

		// The labels belong to the activity's info window view, so they are filled in before that
		// view is shown below.
		poiActivity.nameText.setText(info.name);
		poiActivity.addressText.setVisibility(View.VISIBLE);
		poiActivity.addressText.setText(poiActivity.getString(StringIds.poi_address) + info.address);

		// The phone line is made visible only when this check passes. Otherwise it is
		// hidden.
		if (a_2.b(info.phoneNum)) {
			poiActivity.phoneText.setVisibility(View.VISIBLE);
			poiActivity.phoneText.setText(poiActivity.getString(StringIds.lbl_tel) + info.phoneNum);
		} else {
			poiActivity.phoneText.setVisibility(View.GONE);
		}
		
		Point popPoint = poiActivity.baiduMap.getProjection().toScreenLocation(
				info.location);
		// Moves the point 47 pixels up on the screen, then converts it back to a map position, so
		// the window is anchored above the marker rather than on it.
		popPoint.y -= 47;
		LatLng latlng = poiActivity.baiduMap.getProjection().fromScreenLocation(
				popPoint);
		InfoWindow infoWindow = new InfoWindow(poiActivity.infoWindowView, latlng,
				new InfoWindowClickListener(this));
		poiActivity.baiduMap.showInfoWindow(infoWindow);
		
		// Returning true reports the tap as handled.
		return true;
	}

	private RoutePlanSearch routeSearch;
	final PoiSearchActivity poiActivity;
}
