/*
 * Receives route-planning replies for the route activity and acts only on driving results. On
 * success it draws the first route line, shows its length in kilometres and closes the progress
 * dialog. On an error it shows a toast. Transit and walking replies are ignored. Any exception
 * thrown while a driving result is handled is caught and logged under the route activity's class
 * name.
 */
package com.solnorix.commons.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.util.LogUtils;

public class MapRouteResultListener implements OnGetRoutePlanResultListener{
    
    public MapRouteResultListener(MapRouteActivity activity, ProgressDialog progressDialog){
        routeActivity = activity;
        this.progressDialog = progressDialog;
    }
    
    /**
     * May be null, so every dismiss checks for null and isShowing first.
     */
    private ProgressDialog progressDialog;
    
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    	try {
			// An error result shows the toast and closes the dialog here, and control then goes on
			// to the checks below rather than returning.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				Toast.makeText(routeActivity, "抱歉，未找到结果",
						Toast.LENGTH_SHORT).show();
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
			if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				Toast.makeText(routeActivity, "抱歉，未找到结果",
						Toast.LENGTH_SHORT).show();
			}
			// Only the first route line is drawn and measured. The overlay also becomes the map's
			// marker click listener.
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				MapRouteOverlay overlay = new MapRouteOverlay(routeActivity,
						routeActivity.baiduMap);
				routeActivity.baiduMap.setOnMarkerClickListener(overlay);
				overlay.setData(result.getRouteLines().get(0));
				overlay.addToMap();
				overlay.zoomToSpan();

				routeActivity.mileageText.setVisibility(View.VISIBLE);
				// getDistance is in metres and is divided by 1000 with integer division, so 12800
				// is shown as 12.
				routeActivity.mileageText.setText(String.format(
						routeActivity.getResources().getString(
								StringIds.road_mileage_remind),
						result.getRouteLines().get(0).getDistance() / 1000));
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
		} catch (Exception e) {
			LogUtils.log(MapRouteActivity.class.getSimpleName(), e.toString());
		}
    }
    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // do nothing       
    }
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // do nothing
    }
    
    /**
     * Supplies the toast context, the map, the mileage label and the resources for the format
     * string.
     */
    final MapRouteActivity routeActivity;
}
