/*
 * Responds to taps on the selected marker of a BMapActivity. It fills the bubble text with the
 * intent's address and shows an info window just above the marker.
 */
package com.solnorix.commons.activity;

import android.content.Intent;
import android.graphics.Point;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.solnorix.commons.ResourceIds;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final BMapActivity activity;
    final Intent intent;

    MarkerClickListener(final BMapActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Only the activity's selected marker reacts here; taps on any other marker skip this
        // block.
        if (marker == activity.selectedMarker) {
            String address = intent.getStringExtra("address");
            if (a.a.a.b.a_2.d(address)) {
                ((TextView) activity.context.findViewById(ResourceIds.map_bubbleText)).setText(address);
            }
            LatLng position = activity.selectedMarker.getPosition();
            Point percent = activity.baiduMap.getProjection().toScreenLocation(
                    position);
            // The position is converted to screen pixels, moved up 47 pixels and converted back,
            // which places the window above the pin; a marker at screen point (200, 300) gets its
            // window anchored at (200, 253).
            percent.y -= 47;
            LatLng p = activity.baiduMap.getProjection().fromScreenLocation(percent);
            InfoWindow infoWindow = new InfoWindow(activity.context, p, new InfoWindowClickListener2(this));
            activity.baiduMap.showInfoWindow(infoWindow);
        }
        return false;
    }
}
