/*
 * Holds process-wide static region state: the device's current location, the region the user
 * picked, and whether a pick happened during this run. Everything except a region id lives only in
 * memory and resets when the process restarts. Both setters only assign the field, so persisting a
 * pick needs a separate saveSelectedRegion call, which takes a Region rather than the stored
 * AddressComponent.
 */
package com.solnorix.commons.session;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.bean.AddressComponent;
import com.solnorix.commons.bean.Region;

public class RegionStore {

	/**
	 * 当前位置
	 */
	public static AddressComponent currentLocation;

	/**
	 * 选中的区域
	 */
	public static AddressComponent selectedRegion;

	/**
	 * 本次运行后是否切换过城市
	 */
	private static boolean regionSelected = false;

	/**
	 * Get current location AddressComponent.
	 *
	 * @return current AddressComponent
	 */
	public static AddressComponent getCurrentLocation() {
		// The field is public and never assigned in this class, so this stays null until outside
		// code sets it.
		return currentLocation;
	}

	/**
	 * Set selected AddressComponent.
	 * 
	 * @param selectedRegion
	 *            selected AddressComponent
	 */
	public static void setSelectedRegion(AddressComponent selectedRegion) {
		RegionStore.selectedRegion = selectedRegion;
	}

	/**
	 * 直接设置选中的AdressComponent，不涉及到SharedPreferences的更改
	 * 
	 * @param selectedRegion
	 */
	public static void replaceSelectedRegion(AddressComponent selectedRegion) {
		RegionStore.selectedRegion = selectedRegion;
	}

	public static void saveSelectedRegion(Region region) {
		// The region must not be null; only its id is written, as a long under this key.
		Preferences.putLongPref("USER_SELECTED_REGION", region.getId());
	}

	/**
	 * 设置区域选择状态（save状态）
	 * 
	 */
	public static void setRegionSelected(boolean selected) {
		// Starts false on every run because it is a static field that is never persisted.
		regionSelected = selected;
	}

	/**
	 * 获得区域选择状态
	 * 
	 * @return true 已选择地域，false 未曾选择
	 */
	public static boolean isRegionSelected() {
		return regionSelected;
	}

	public static AddressComponent getSelectedRegion() {
		return selectedRegion;
	}

}
