/*
 * Shows a custom info window for one stored marker: on a click on that marker, it turns the
 * marker's position into screen pixels, lifts the point, turns it back into map coordinates and
 * shows the stored view there. Clicks on other markers show nothing.
 */
package com.solnorix.android.activity;

import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

class MarkerClickListener
  implements BaiduMap.OnMarkerClickListener
{
  final MapLocationActivity activity;
  final Marker marker;
  final View view;

  MarkerClickListener(MapLocationActivity paramMapLocationActivity, Marker paramMarker, View paramView)
  {
    this.activity = paramMapLocationActivity;
    this.marker = paramMarker;
    this.view = paramView;
  }

  @Override
  public boolean onMarkerClick(Marker paramMarker)
  {
    if (paramMarker == this.marker)
    {
      LatLng localLatLng = this.marker.getPosition();
      Point localPoint = this.activity.map.getProjection().toScreenLocation(localLatLng);
      // Place the info window above the marker
      localPoint.y -= 47;
      // The attached click listener lets a tap on the window hide it again.
      InfoWindow localInfoWindow = new InfoWindow(this.view, this.activity.map.getProjection().fromScreenLocation(localPoint), new InfoWindowClickListener(this));
      this.activity.map.showInfoWindow(localInfoWindow);
    }
    // False is returned in every case, including for the matched marker.
    return false;
  }
}
