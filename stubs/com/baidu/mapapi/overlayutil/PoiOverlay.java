// Stands in for the Baidu map SDK's POI overlay: one marker per place of a POI search result.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {
    private PoiResult poiResult;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        this.poiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (poiResult != null) {
            // Every place gets a plain marker here, even one with no location; the SDK's overlay
            // skips places without a location and draws at most ten numbered markers.
            for (PoiInfo info : poiResult.getAllPoi()) {
                options.add(new MarkerOptions().position(info.location));
            }
        }
        return options;
    }

    /** Called with the index of the tapped place in getPoiResult().getAllPoi(). */
    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        int index = indexOf(marker);
        return index >= 0 && onPoiClick(index);
    }
}
