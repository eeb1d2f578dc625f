/*
 * Hides the map's info window when that window itself is clicked, reaching the map through the
 * marker listener that created it.
 */
package com.solnorix.android.activity;

import com.baidu.mapapi.map.InfoWindow;

class InfoWindowClickListener
  implements InfoWindow.OnInfoWindowClickListener
{
  final MarkerClickListener owner;

  InfoWindowClickListener(MarkerClickListener paramMarkerClickListener)
  {
    this.owner = paramMarkerClickListener;
  }

  @Override
  public void onInfoWindowClick()
  {
    this.owner.activity.map.hideInfoWindow();
  }
}
