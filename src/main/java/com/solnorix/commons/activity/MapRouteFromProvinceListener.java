/*
 * Opens ProvinceSelector from the route activity for a result under request code 13.
 * MapRouteToProvinceListener sends the same extras but uses 14, so the request code is the only
 * thing that tells the two replies apart.
 */
package com.solnorix.commons.activity;

import android.content.Intent;
import android.view.View;

class MapRouteFromProvinceListener implements View.OnClickListener {
    MapRouteFromProvinceListener(MapRouteActivity activity) {
        routeActivity = activity;
    }
    
    public void onClick(View view) {
        Intent intent = new Intent(routeActivity, ProvinceSelector.class);
        intent.putExtra("intent-key-pid", "pid");
        intent.putExtra("intent-key-cid", "cid");
        intent.putExtra("from_search_tab_activity", true);
        routeActivity.startActivityForResult(intent, 13);
    }
    
    final MapRouteActivity routeActivity;
}
