/*
 * Runs a nearby keyword search around the selected region's coordinates and shows the hits in a
 * list. onCreate builds the views and opens a cancelable progress dialog, then hands the dialog to
 * PoiResultListener, which receives the search reply. Taps on list items go to
 * PoiSearchListItemClickListener. If no region is selected, it shows a toast, restarts location
 * and finishes. The search object is released in onDestroy.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.umeng.analytics.MobclickAgent;
import com.solnorix.commons.DrawableResourceIds;
import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.AddressComponent;
import com.solnorix.commons.session.RegionStore;
import com.solnorix.commons.location.LocationHelper;
import com.solnorix.commons.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchListActivity extends Activity {
	LatLng currentLocation;
	ListView resultListView;
	List poiResults = new ArrayList();
	private PoiSearch poiSearch;
	// 标注图标  
	int[] markerIcons = {DrawableResourceIds.icon_marka, 
			DrawableResourceIds.icon_markb, 
			DrawableResourceIds.icon_markc, 
			DrawableResourceIds.icon_markd, 
			DrawableResourceIds.icon_marke, 
			DrawableResourceIds.icon_markf, 
			DrawableResourceIds.icon_markg, 
			DrawableResourceIds.icon_markh, 
			DrawableResourceIds.icon_marki, 
			DrawableResourceIds.icon_markj};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutResources.poi_search_list);

		resultListView = (ListView) findViewById(ResourceIds.listView);
		resultListView.setOnItemClickListener(new PoiSearchListItemClickListener(this));
		View switchCityButton = findViewById(ResourceIds.switch_city_button);
		switchCityButton.setVisibility(View.GONE);

		// The last two arguments make the dialog indeterminate and cancelable, so the user can
		// close it with back.
		final ProgressDialog dialog = ProgressDialog.show(this,
				getResources().getString(StringIds.please_wait),
				getResources().getString(StringIds.searching_map), true, true);
		AddressComponent currentCity = RegionStore.getSelectedRegion();
		if (currentCity != null) {
			// The search centres on the stored region's coordinates, not on a live location fix.
			currentLocation = new LatLng(currentCity.getLatitude(), currentCity.getLongitude());
		}else {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			Toast.makeText(PoiSearchListActivity.this,
					"查询失败，正在重新定位，请稍后重试", Toast.LENGTH_SHORT).show();
			// finish only schedules the close. The rest of onCreate still runs after it.
			LocationHelper.start();
			PoiSearchListActivity.this.finish();
		}

		View backButton = findViewById(ResourceIds.backButton);
		backButton.setOnClickListener(new PoiSearchListBackListener(this));

		poiSearch = PoiSearch.newInstance();
		// The dialog is passed to the listener that receives the search reply.
		OnGetPoiSearchResultListener poiResultLisener = new PoiResultListener(PoiSearchListActivity.this, dialog);
		poiSearch.setOnGetPoiSearchResultListener(poiResultLisener);
		PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
		nearbySearchOption.location(currentLocation);
		// The keyword comes from the launching intent's "name" extra. getStringExtra returns null
		// if that extra is missing.
		String name = getIntent().getStringExtra("name");
		nearbySearchOption.keyword(name);
		// The radius is in metres, so 10000 searches a 10 km circle.
		nearbySearchOption.radius(10000);
		nearbySearchOption.pageCapacity(0);
		// The reply arrives later through the listener set above. Any exception thrown while the
		// request is sent is only logged.
		try {
			poiSearch.searchNearby(nearbySearchOption);
		} catch (Exception e) {
			LogUtils.log(PoiSearchListActivity.class.getSimpleName(), e.toString());
		}
	}
	@Override
	protected void onDestroy() {
		// poiSearch is assigned unconditionally in onCreate, so it is set here unless onCreate
		// threw before that point.
		super.onDestroy();
		//释放POI Search资源
		poiSearch.destroy();
	}

	@Override
	protected void onPause() {
		// Reports the pause to Umeng analytics before the superclass call.
		MobclickAgent.onPause(this);
		super.onPause();
	}

	/**
	 * Static, so it is shared by all instances and outlives any one activity.
	 */
	public static List searchResults;
}
