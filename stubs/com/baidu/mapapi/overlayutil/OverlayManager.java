// Stands in for the Baidu map SDK's overlay group: puts a set of overlays on a map and takes them off.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected final BaiduMap baiduMap;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final List<Marker> markers = new ArrayList<Marker>();

    public OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public abstract List<OverlayOptions> getOverlayOptions();

    public void addToMap() {
        removeFromMap();
        for (OverlayOptions options : getOverlayOptions()) {
            Overlay overlay = baiduMap.addOverlay(options);
            overlays.add(overlay);
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
    }

    public void removeFromMap() {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        overlays.clear();
        markers.clear();
    }

    /** Centres the map on this group's markers, zoomed so that their span fills about 256 pixels. */
    public void zoomToSpan() {
        if (markers.isEmpty()) {
            return;
        }
        double south = 90, north = -90, west = 180, east = -180;
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
        }
        double span = Math.max(north - south, east - west);
        float zoom = baiduMap.getMapStatus().zoom;
        if (span > 0) {
            zoom = (float) Math.max(3, Math.min(19, Math.floor(Math.log(360 / span) / Math.log(2))));
        }
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng((south + north) / 2, (west + east) / 2)).zoom(zoom).build()));
    }

    /** The place of the marker among this group's markers, or -1. */
    protected int indexOf(Marker marker) {
        return markers.indexOf(marker);
    }
}
