/*
 * Draws a driving route on the Baidu map for the route activity, replacing the library's default
 * start and end markers with the app's own icons.
 */
package com.solnorix.commons.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOvelray;
import com.solnorix.commons.DrawableResourceIds;

class MapRouteOverlay extends DrivingRouteOvelray {
    final MapRouteActivity routeActivity;
    
    public MapRouteOverlay(MapRouteActivity activity, BaiduMap baiduMap) {
        super(baiduMap);
        this.routeActivity = activity;
    }
    
	@Override
	public BitmapDescriptor getStartMarker() {
		// A new descriptor is built from the drawable resource on each call.
		return BitmapDescriptorFactory
				.fromResource(DrawableResourceIds.icon_st);
	}

	@Override
	public BitmapDescriptor getTerminalMarker() {
		// Same as the start marker, but with the end icon.
		return BitmapDescriptorFactory
				.fromResource(DrawableResourceIds.icon_en);
	}

}
