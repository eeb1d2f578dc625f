// Stands in for the Baidu map SDK's route search: a driving route is the straight way between the two nodes.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread; no route when a node has no location. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<DrivingRouteLine> lines = new ArrayList<DrivingRouteLine>();
        if (option.from != null && option.from.location != null
                && option.to != null && option.to.location != null) {
            lines.add(new DrivingRouteLine(option.from.location, option.to.location));
        }
        final DrivingRouteResult result = new DrivingRouteResult(lines);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        // Always true here, even when no route is found; the SDK returns false when it cannot
        // start the search.
        return true;
    }

    public void destroy() {
        // Only drops the listener here; the SDK's destroy also releases the search object.
        listener = null;
    }
}
