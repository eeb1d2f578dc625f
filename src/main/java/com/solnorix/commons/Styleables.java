/*
 * Pairs arrays of attribute ids with int fields that give the position of each attribute in its
 * array.
 */
package com.solnorix.commons;

public final class Styleables {
	public static final int[] Gallery1 = { android.R.attr.galleryItemBackground };

	public static int Gallery1_android_galleryItemBackground = 0;
	public static final int[] RegionSelector = { 2130771968,
			2130771969, 2130771970 };

	/**
	 * RegionSelector slots: isShowCity 0 holds 2130771968, isShowCounty 1 holds 2130771969,
	 * isAutoPop 2 holds 2130771970.
	 */
	public static int RegionSelector_isAutoPop = 2;
	public static int RegionSelector_isShowCity = 0;
	public static int RegionSelector_isShowCounty = 1;
}
