/*
 * Handles a location fix. The fix's city name is looked up in the region table to find its id, and
 * the fix is stored as the current location. It becomes the selected region only when none is
 * selected yet.
 */
package com.solnorix.commons.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.solnorix.commons.bean.AddressComponent;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.RegionStore;

/**
 * 定位结果: 记为当前位置, 还没有选中的区域时也作为选中的区域.
 */
public class LocationCallback implements BDLocationListener {

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			return;
		}
		// Stays 0 when no city name matches, for example when the fix has no city. When names are
		// duplicated, the last city scanned wins.
		long cityId = 0;
		for (Region province : CityRepository.getProvinces()) {
			for (Region city : CityRepository.getCities(province.getId())) {
				if (city.getName().equals(location.getCity())) {
					cityId = city.getId();
				}
			}
		}
		RegionStore.currentLocation = new AddressComponent(cityId, location.getCity(),
				location.getLatitude(), location.getLongitude());
		if (RegionStore.getSelectedRegion() == null) {
			RegionStore.setSelectedRegion(RegionStore.currentLocation);
		}
	}
}
