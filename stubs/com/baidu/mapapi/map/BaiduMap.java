// Stands in for the Baidu map controller: keeps the overlays, the info window and the map status.
package com.baidu.mapapi.map;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** How near, in pixels, a tap must land to a marker to hit it. */
    private static final int TAP_SLOP = 24;

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private OnMarkerClickListener markerClickListener;
    private InfoWindow infoWindow;
    private MapStatus status = new MapStatus.Builder().build();

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        return overlay;
    }

    void remove(Overlay overlay) {
        overlays.remove(overlay);
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void clear() {
        overlays.clear();
        hideInfoWindow();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        if (window.view.getParent() == null) {
            Point point = getProjection().toScreenLocation(window.position);
            window.view.setTranslationX(point.x);
            window.view.setTranslationY(point.y);
            view.addView(window.view);
        }
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.view.getParent() == view) {
            view.removeView(infoWindow.view);
        }
        infoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /**
     * The projection is linear in this stub, with the status target at the view's centre; the
     * Baidu SDK projects through its Mercator-based map, so far-off points land elsewhere.
     */
    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Hands the topmost marker within reach of the tap to the marker listener. */
    boolean tap(int x, int y) {
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                Marker marker = (Marker) overlays.get(i);
                Point point = projection.toScreenLocation(marker.getPosition());
                if (Math.abs(point.x - x) <= TAP_SLOP && Math.abs(point.y - y) <= TAP_SLOP) {
                    return markerClickListener != null && markerClickListener.onMarkerClick(marker);
                }
            }
        }
        return false;
    }
}
