// Stands in for the Baidu map SDK's driving route: here the straight way between its two ends.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

public class DrivingRouteLine {
    private final LatLng starting;
    private final LatLng terminal;

    DrivingRouteLine(LatLng starting, LatLng terminal) {
        this.starting = starting;
        this.terminal = terminal;
    }

    public LatLng getStarting() {
        return starting;
    }

    public LatLng getTerminal() {
        return terminal;
    }

    /** In metres. */
    public int getDistance() {
        // Rounds the great-circle distance, where the SDK's line measures its roads.
        return (int) Math.round(DistanceUtil.getDistance(starting, terminal));
    }
}
