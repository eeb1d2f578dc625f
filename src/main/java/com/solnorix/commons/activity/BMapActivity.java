/*
 * Shows a full-screen Baidu map without a title bar. onCreate reads the map from the layout's
 * mapView and inflates the popup view kept in the field named context. When the intent has endlat,
 * it drops one marker at endlat and endlon, centres the map there at zoom 15 and hands the intent
 * to a MarkerClickListener. Subclasses can swap the layout through getLayoutId.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.solnorix.commons.DrawableResourceIds;
import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;

/**
 * 地图页. 意图带 endlat 和 endlon 时在那里放一个标注, 点标注弹出 address 的气泡.
 * 路线和周边查询的地图页都以它为基类.
 */
public class BMapActivity extends Activity {
	BaiduMap baiduMap;
	/**
	 * The marker added in onCreate; null when the intent has no endlat.
	 */
	Marker selectedMarker;
	/**
	 * 标注上方的气泡
	 */
	View context;

	protected int getLayoutId() {
		return LayoutResources.map;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutId());
		baiduMap = ((MapView) findViewById(ResourceIds.mapView)).getMap();
		context = LayoutInflater.from(this).inflate(LayoutResources.popview, null);
		Intent intent = getIntent();
		// Without endlat no marker, click listener or map status is set here.
		if (intent.hasExtra("endlat")) {
			LatLng position = new LatLng(intent.getDoubleExtra("endlat", 0), intent.getDoubleExtra("endlon", 0));
			selectedMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(position)
					.icon(BitmapDescriptorFactory.fromResource(DrawableResourceIds.icon_marka)));
			baiduMap.setOnMarkerClickListener(new MarkerClickListener(this, intent));
			baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
					new com.baidu.mapapi.map.MapStatus.Builder().target(position).zoom(15F).build()));
		}
	}

	@Override
	protected void onDestroy() {
		// The MapView is looked up again, because the fields keep only the BaiduMap, and destroyed
		// along with the activity.
		super.onDestroy();
		((MapView) findViewById(ResourceIds.mapView)).onDestroy();
	}
}
