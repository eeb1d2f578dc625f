/*
 * Static helpers over the application's default SharedPreferences: typed get and put for booleans,
 * longs and strings, plus storing a product list as one JSON array string. Every put commits at
 * once. All calls need WuliuQQApplication.onCreate to have set the preferences first.
 */
package com.solnorix.commons.app;

import android.content.SharedPreferences;
import android.util.Log;

import com.solnorix.commons.bean.ProductInfo;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.ProductParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Preferences {
	public static final String PREFERENCE_KEY_LOGGED_ON = "isLoggedOn";
	static final String PREFERENCE_KEY_PRODUCT_CONTENT = "productContent";

	/*
	 * begin 存取Preference
	 */
	public static void putBooleanPref(String key, boolean bool) {
		WuliuQQApplication.getPreferences().edit().putBoolean(key, bool)
				.commit();
	}

	public static boolean getBooleanPref(String key, boolean default_value) {
		return WuliuQQApplication.getPreferences().getBoolean(key, default_value);
	}

	public static long getLongPref(String key) {
		// A missing key reads as -1.
		return WuliuQQApplication.getPreferences().getLong(key, -1l);
	}

	public static void putLongPref(String key, long value) {
		WuliuQQApplication.getPreferences().edit().putLong(key, value)
				.commit();
	}

	public static String getStringPref(String key, String default_value) {
		return WuliuQQApplication.getPreferences().getString(key,
				default_value);
	}

	public static void putStringPref(String key, String value) {
		WuliuQQApplication.getPreferences().edit().putString(key, value)
				.commit();
	}

	/* begin加载和保存产品列表 */
	public static List getProductList() {
		String productContent = WuliuQQApplication
				.getPreferences().getString(
						PREFERENCE_KEY_PRODUCT_CONTENT, "");
		ListParser parser = ListParser.wrap(ProductParser.getInstance());

		List<ProductInfo> productList;
		// A JSONException is logged and turns into a null return, so callers must handle null.
		try {
			productList = parser.parseList(productContent);
		} catch (JSONException e) {
			Log.e("Preferences", e.toString());
			productList = null;
		}

		return productList;
	}

	public static void saveProductList(List productList) {
		SharedPreferences.Editor editor = WuliuQQApplication
				.getPreferences().edit();

		JSONArray array;
		try {
			array = new JSONArray();

			int length = productList.size();
			for (int i = 0; i < length; i++) {
				ProductInfo product = (ProductInfo) productList.get(i);
				JSONObject item = new JSONObject();

				// Each product becomes an object with keys id, n, dp, p and up, where "p" holds
				// the check-times count.
				item.put("id", product.getId());
				item.put("n", product.getName());
				item.put("dp", product.getDiscountPrice());
				item.put("p", product.getCheckTimes());
				item.put("up", product.getUnitPrice());

				array.put(i, item);
				// The whole array so far is written and committed after each item, so the stored
				// value is rewritten once per product; with an empty list nothing is written.
				editor.putString(PREFERENCE_KEY_PRODUCT_CONTENT, array.toString());
				editor.commit();
			}
		} catch (JSONException e) {
			Log.e("Preferences", e.toString());
		}
	}
	/* end加载和保存产品列表 */

}
