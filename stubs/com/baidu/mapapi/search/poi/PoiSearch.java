// Stands in for the Baidu map SDK's POI search: searches a small in-memory table of places.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final List<PoiInfo> PLACES = new ArrayList<PoiInfo>();

    private OnGetPoiSearchResultListener listener;

    /** Puts a place in the table that searches look in. */
    public static void addPlace(String name, String address, String phoneNum, LatLng location) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = address;
        info.phoneNum = phoneNum;
        info.location = location;
        synchronized (PLACES) {
            PLACES.add(info);
        }
    }

    public static void clearPlaces() {
        synchronized (PLACES) {
            PLACES.clear();
        }
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread with the places whose name or address holds the keyword, within
     * the radius of the location, nearest first.
     */
    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (option.location == null) {
            throw new IllegalArgumentException("option or location can not be null");
        }
        final List<PoiInfo> found = new ArrayList<PoiInfo>();
        synchronized (PLACES) {
            for (PoiInfo info : PLACES) {
                if ((option.keyword == null || info.name.contains(option.keyword)
                        || (info.address != null && info.address.contains(option.keyword)))
                        && DistanceUtil.getDistance(option.location, info.location) <= option.radius) {
                    found.add(info);
                }
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(option.location, a.location),
                        DistanceUtil.getDistance(option.location, b.location));
            }
        });
        int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
        final PoiResult result = new PoiResult(
                new ArrayList<PoiInfo>(found.subList(0, Math.min(capacity, found.size()))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        // Always true here; the SDK returns false when it cannot send the request.
        return true;
    }

    public void destroy() {
        // Only drops the listener here; the SDK's destroy also releases the search object.
        listener = null;
    }
}
