// Stands in for the Baidu map SDK's projection: linear, the map status target at the view's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final LatLng target;
    private final double pixelsPerDegree;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.target = status.target;
        // 256 pixels span the whole globe at zoom 0
        this.pixelsPerDegree = 256 * Math.pow(2, status.zoom) / 360;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng position) {
        return new Point(
                (int) Math.round(width / 2.0 + (position.longitude - target.longitude) * pixelsPerDegree),
                (int) Math.round(height / 2.0 - (position.latitude - target.latitude) * pixelsPerDegree));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(target.latitude - (point.y - height / 2.0) / pixelsPerDegree,
                target.longitude + (point.x - width / 2.0) / pixelsPerDegree);
    }
}
