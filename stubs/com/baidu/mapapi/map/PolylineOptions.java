// Stands in for the Baidu map SDK's line description.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;

    public PolylineOptions points(List<LatLng> points) {
        // Nothing is checked here; the SDK rejects fewer than two points.
        this.points = new ArrayList<LatLng>(points);
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        return new Polyline(map, points);
    }
}
