/*
 * Draws a driving route for the place search screen with the app's own start and end icons, and
 * swallows taps on route nodes.
 */
package com.solnorix.commons.activity;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOvelray;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.solnorix.commons.DrawableResourceIds;

class PoiSearchRouteOverlay extends DrivingRouteOvelray {

	public PoiSearchRouteOverlay(PoiSearchActivity activity) {
		super(activity.baiduMap);
		poiActivity = activity;
	}
	
	public BitmapDescriptor getStartMarker() {
		// A new descriptor is built from the drawable resource on each call.
		return BitmapDescriptorFactory
				.fromResource(DrawableResourceIds.icon_st);
	}

	@Override
	public BitmapDescriptor getTerminalMarker() {
		return BitmapDescriptorFactory
				.fromResource(DrawableResourceIds.icon_en);
	}

	/**
	 * Only forwards to the superclass.
	 */
	public void setData(DrivingRouteLine routeLine) {
	    super.setData(routeLine);
	}

	/**
	 * Returning true reports the node tap as handled without doing anything else.
	 */
	@Override
	public boolean onRouteNodeClick(int i) {
		return true;
	}
	
	private final PoiSearchActivity poiActivity;
}
