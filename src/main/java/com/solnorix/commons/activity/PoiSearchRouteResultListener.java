/*
 * Handles driving route replies on the place search screen. A successful reply replaces the
 * activity's current route overlay with one built from the first route line and zooms to it. The
 * activity's progress dialog is closed after every driving reply, whether it succeeds or not.
 * Transit and walking replies are ignored.
 */
package com.solnorix.commons.activity;

import com.baidu.mapapi.overlayutil.DrivingRouteOvelray;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

class PoiSearchRouteResultListener implements OnGetRoutePlanResultListener {
    PoiSearchRouteResultListener(PoiSearchActivity activity) {
        poiActivity = activity;
    }
    
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result != null && result.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                DrivingRouteOvelray overlay = new PoiSearchRouteOverlay(poiActivity);
                // The old overlay is taken off the map before the field is overwritten, so only
                // one route is kept on screen.
                if (poiActivity.routeOverlay != null) {
                    poiActivity.routeOverlay.removeFromMap();
                }
                poiActivity.routeOverlay = overlay;
                // Only the first of the returned route lines is used.
                DrivingRouteLine line = result.getRouteLines().get(0);
                if (overlay != null) {
                    overlay.setData(line);
                    overlay.removeFromMap();
                    overlay.addToMap();
                    overlay.zoomToSpan();
                }
            }
            // Closes the dialog for success and for any error other than not-found.
            if (poiActivity.progressDialog != null && poiActivity.progressDialog.isShowing()) {
                poiActivity.progressDialog.dismiss();
            }
        } else if (poiActivity.progressDialog != null && poiActivity.progressDialog.isShowing()) {
            poiActivity.progressDialog.dismiss();
        }
    }

    public void onGetTransitRouteResult(TransitRouteResult result) {
        
    }

    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        
    }
    
    final PoiSearchActivity poiActivity;
 
}
