/*
 * Applies a driving policy chosen in a dialog to the map route activity and recomputes the route.
 */
package com.solnorix.commons.activity;

import android.content.DialogInterface;

import com.baidu.mapapi.search.route.DrivingRoutePlanOption;

class RoutePolicyListener implements DialogInterface.OnClickListener {

    final MapRouteActivity activity;

    RoutePolicyListener(MapRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Items 0, 1 and 2 store the ordinal of fee-first, time-first and distance-first; any
        // other index keeps the old policy.
        if (which == 0) {
            activity.drivingPolicy = DrivingRoutePlanOption.DrivingPolicy.ECAR_FEE_FIRST.ordinal();
        } else if (which == 1) {
            activity.drivingPolicy = DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST.ordinal();
        } else if (which == 2) {
            activity.drivingPolicy = DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST.ordinal();
        }
        // Old results are cleared before refreshRoute runs.
        activity.routeResults.clear();
        activity.refreshRoute();
    }

}
