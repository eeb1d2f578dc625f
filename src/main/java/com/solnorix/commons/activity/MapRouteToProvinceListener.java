/*
 * Opens ProvinceSelector from the route activity for a result under request code 14. It sends the
 * same extras as MapRouteFromProvinceListener, which uses 13, so the code is the only difference
 * between the two.
 */
package com.solnorix.commons.activity;

import android.content.Intent;
import android.view.View;

class MapRouteToProvinceListener implements View.OnClickListener {
    MapRouteToProvinceListener(MapRouteActivity activity) {
        routeActivity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(routeActivity, ProvinceSelector.class);
        intent.putExtra("intent-key-pid", "pid");
        intent.putExtra("intent-key-cid", "cid");
        intent.putExtra("from_search_tab_activity", true);
        routeActivity.startActivityForResult(intent, 14);
    }
    
    final MapRouteActivity routeActivity;
}
