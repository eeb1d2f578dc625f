/*
 * Plans a driving route between two cities on the Baidu map. When the screen is launched with the
 * action from_FreightDetailsActivity, it reads the departure and destination ids. It searches at
 * once for a single destination, or asks the user to choose when there are several. The city texts
 * open pickers whose results return under request codes 13 and 14. searchRoute clears the map,
 * shows a cancelable progress dialog and hands the result to MapRouteResultListener. routeSearch
 * is created in onCreate and destroyed in onDestroy.
 */
package com.solnorix.commons.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.AddressComponent;
import com.solnorix.commons.session.CityRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个城市之间的驾车路线. 货源详情带着出发地和目的地打开它; 目的地有几个时先选一个.
 */
public class MapRouteActivity extends BMapActivity {
	TextView beginCityText;
	TextView endCityText;
	AddressComponent beginCity;
	AddressComponent endCity;
	View routeInfoView;
	TextView mileageText;
	/**
	 * This is an index into DrivingPolicy.values(). It starts at 0, the first policy, and must
	 * stay below the number of policies or searchRoute throws.
	 */
	int drivingPolicy;
	List routeResults = new ArrayList();
	private RoutePlanSearch routeSearch;

	@Override
	protected int getLayoutId() {
		return LayoutResources.map_route;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		beginCityText = (TextView) findViewById(ResourceIds.start);
		endCityText = (TextView) findViewById(ResourceIds.end);
		routeInfoView = findViewById(ResourceIds.routeLayout);
		mileageText = (TextView) findViewById(ResourceIds.twoCitiesDistance);
		routeSearch = RoutePlanSearch.newInstance();

		beginCityText.setOnClickListener(new MapRouteFromProvinceListener(this));
		endCityText.setOnClickListener(new MapRouteToProvinceListener(this));
		findViewById(ResourceIds.searchImageView).setOnClickListener(new RouteSearchClickListener(this));
		findViewById(ResourceIds.routeImageView).setOnClickListener(new RoutePolicyClickListener(this));
		findViewById(ResourceIds.back_img_button).setOnClickListener(new CloseActivityClickListener(this));

		Intent intent = getIntent();
		if ("from_FreightDetailsActivity".equals(intent.getAction())) {
			// The departure id arrives as a string and is parsed, so an extra that is not a number
			// throws NumberFormatException here.
			beginCity = CityRepository.getCity(Long.parseLong(intent.getStringExtra("departurePlaceId")));
			beginCityText.setText(CityRepository.getCityName(intent.getStringExtra("departurePlaceId")));
			// Destination ids are comma-separated. For example, "12,34" gives two entries and
			// opens the chooser dialog, while "12" gives one and searches at once.
			String[] destinations = intent.getStringExtra("destinationPlaceId").split(",");
			if (destinations.length == 1) {
				endCity = CityRepository.getCity(Long.parseLong(destinations[0]));
				endCityText.setText(CityRepository.getCityName(destinations[0]));
				searchRoute();
			} else {
				String[] names = new String[destinations.length];
				for (int i = 0; i < destinations.length; i++) {
					names[i] = CityRepository.getCityName(destinations[i]);
				}
				new AlertDialog.Builder(this).setTitle(StringIds.please_choice_des)
						.setItems(names, new CityChoiceListener(this, new String[1], destinations)).show();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker leaves both cities unchanged. Picking a city does not start a search
		// by itself.
		if (resultCode != RESULT_OK) {
			return;
		}
		// A result without tcntid gives 0, which is passed to CityRepository unchanged.
		long cityId = data.getLongExtra("tcntid", 0);
		if (requestCode == 13) {
			beginCity = CityRepository.getCity(cityId);
			beginCityText.setText(CityRepository.getCityName(cityId));
		} else if (requestCode == 14) {
			endCity = CityRepository.getCity(cityId);
			endCityText.setText(CityRepository.getCityName(cityId));
		}
	}

	/**
	 * 查两城之间的驾车路线, 结果由 MapRouteResultListener 画出.
	 */
	final void searchRoute() {
		// Old overlays are cleared and the mileage is hidden first, so the previous route and
		// distance do not stay on screen while the new search runs.
		baiduMap.clear();
		mileageText.setVisibility(View.GONE);
		ProgressDialog dialog = ProgressDialog.show(this, getString(StringIds.please_wait),
				getString(StringIds.searching_map), true, true);
		// A new listener is set for every search, so each result is paired with the progress
		// dialog opened for that same search.
		routeSearch.setOnGetRoutePlanResultListener(new MapRouteResultListener(this, dialog));
		routeSearch.drivingSearch(new DrivingRoutePlanOption().from(node(beginCity)).to(node(endCity))
				.policy(DrivingRoutePlanOption.DrivingPolicy.values()[drivingPolicy]));
	}

	/**
	 * 换了路线策略后重查.
	 */
	final void refreshRoute() {
		// The search runs again only when both ends are known, since a policy can be picked before
		// any city is set.
		if (beginCity != null && endCity != null) {
			searchRoute();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		routeSearch.destroy();
	}

	/**
	 * 不认识的城市没有位置, 查不出路线.
	 */
	private static PlanNode node(AddressComponent city) {
		// A null city gives a node whose location is null.
		return PlanNode.withLocation(city == null ? null : new LatLng(city.getLatitude(), city.getLongitude()));
	}
}
