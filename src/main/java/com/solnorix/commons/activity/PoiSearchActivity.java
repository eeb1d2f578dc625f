/*
 * Searches for places that match the intent's "name" keyword within 10000 metres of the selected
 * region's coordinates, and PoiSearchResultListener receives the results. onCreate inflates an
 * info-window view holding name, address and phone texts. It also creates a route search with its
 * own listener and shows a cancelable progress dialog before it starts the nearby search. Both
 * searches are created here and released in onDestroy.
 */
package com.solnorix.commons.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOvelray;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.solnorix.android.R;
import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.AddressComponent;
import com.solnorix.commons.session.RegionStore;

/**
 * 周边查询的地图页: 选中区域附近的地点标在图上, 并画出从当前位置到所选地点 (endlat, endlon) 的路线.
 * 点一个地点, 显示它的名称, 地址和电话, 并画出去那里的路线.
 */
public class PoiSearchActivity extends BMapActivity {
	LatLng currentLocation;
	View infoWindowView;
	TextView nameText;
	TextView addressText;
	TextView phoneText;
	RoutePlanSearch routeSearch;
	DrivingRouteOvelray routeOverlay;
	ProgressDialog progressDialog;
	private PoiSearch poiSearch;

	@Override
	protected int getLayoutId() {
		return LayoutResources.poi_search;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(ResourceIds.back_img_button).setOnClickListener(new PoiSearchCloseListener(this));
		// This view is inflated without a parent, so it is not on screen until some code adds it.
		infoWindowView = LayoutInflater.from(this).inflate(R.layout.poi_info_window, null);
		nameText = (TextView) infoWindowView.findViewById(ResourceIds.nameTextView);
		addressText = (TextView) infoWindowView.findViewById(ResourceIds.addressTextView);
		phoneText = (TextView) infoWindowView.findViewById(ResourceIds.phoneTextView);

		// 列表页已确认有选中的区域
		AddressComponent region = RegionStore.getSelectedRegion();
		currentLocation = new LatLng(region.getLatitude(), region.getLongitude());
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(new PoiSearchRouteResultListener(this));
		// The dialog is stored in a field so that code running after onCreate, when the
		// asynchronous results arrive, can still reach it.
		progressDialog = ProgressDialog.show(this, getString(StringIds.please_wait),
				getString(StringIds.searching_map), true, true);
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(new PoiSearchResultListener(this));
		PoiNearbySearchOption option = new PoiNearbySearchOption();
		option.location(currentLocation);
		option.keyword(getIntent().getStringExtra("name"));
		// The radius is in metres and is measured from the selected region's coordinates, not from
		// the device's position.
		option.radius(10000);
		poiSearch.searchNearby(option);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		poiSearch.destroy();
		routeSearch.destroy();
	}
}
