/*
 * Closes the map's info window when it is tapped, reaching the map through the overlay's activity,
 * which is stored at construction.
 */
package com.solnorix.commons.activity;

import com.baidu.mapapi.map.InfoWindow;

class InfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {
    InfoWindowClickListener(PoiSearchOverlay overlay) {
	        this.overlay = overlay;
	    }
	    
	    @Override
	    public void onInfoWindowClick() {
	        overlay.poiActivity.baiduMap.hideInfoWindow();
	    }
	    
	    PoiSearchOverlay overlay;
}
