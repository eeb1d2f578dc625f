// Stands in for the Baidu map SDK's line overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    private final List<LatLng> points;

    Polyline(BaiduMap map, List<LatLng> points) {
        super(map);
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
