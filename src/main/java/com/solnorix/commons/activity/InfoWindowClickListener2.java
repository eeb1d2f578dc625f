/*
 * Hides the map info window when it is tapped, reaching the BMapActivity's map through the marker
 * listener that opened the window.
 */
package com.solnorix.commons.activity;

import com.baidu.mapapi.map.InfoWindow;

class InfoWindowClickListener2 implements InfoWindow.OnInfoWindowClickListener {
    final MarkerClickListener markerListener;

    InfoWindowClickListener2(final MarkerClickListener markerListener) {
        this.markerListener = markerListener;
    }
    @Override
    public void onInfoWindowClick() {
        this.markerListener.activity.baiduMap.hideInfoWindow();
    }
}
