// Stands in for the Baidu map SDK's driving route overlay: the route line with a start and a terminal marker.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrivingRouteOvelray extends OverlayManager {
    private DrivingRouteLine routeLine;

    public DrivingRouteOvelray(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (routeLine != null) {
            // The SDK overlay draws the route along its steps' way points, but this stub joins the
            // start and the terminal with one straight segment.
            options.add(new PolylineOptions().points(
                    Arrays.asList(routeLine.getStarting(), routeLine.getTerminal())));
            options.add(new MarkerOptions().position(routeLine.getStarting()).icon(getStartMarker()));
            options.add(new MarkerOptions().position(routeLine.getTerminal()).icon(getTerminalMarker()));
        }
        return options;
    }

    /** The start marker's image; null for the plain marker. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /** Called with 0 for the start node, 1 for the terminal. */
    public boolean onRouteNodeClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int index = indexOf(marker);
        return index >= 0 && onRouteNodeClick(index);
    }
}
