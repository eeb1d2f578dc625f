/*
 * Answers region lookups with queries on the region table. Each lookup opens a cursor, copies the
 * rows into Region objects ordered by id and closes the cursor. Nothing is cached except the
 * province list held by the single instance. Many methods are aliases of findRegion, getName,
 * getCities or getShortName. An unknown id gives null, "", -1 or an empty list depending on the
 * method, never an exception.
 */
package com.solnorix.commons.session;

import android.database.Cursor;

import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.AddressComponent;
import com.solnorix.commons.bean.Region;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Region lookups on the seed database. Ids follow the administrative codes: a province has 2
 * digits (44), a city 4 (4401), a district or county 6 (440106); a province's parent is 0.
 * The instance itself is the province list.
 */
public class CityRepository extends ArrayList<Region> {
	/**
	 * Filled with the provinces once, on the first getInstance call; later changes to the table do
	 * not reach it.
	 */
	private static CityRepository instance;

	public static synchronized CityRepository getInstance() {
		if (instance == null) {
			instance = new CityRepository();
			instance.addAll(getProvinces());
		}
		return instance;
	}

	/**
	 * The where clause is pasted into the SQL as is, so callers must pass only fixed text and put
	 * values in args as ? bindings.
	 */
	private static List<Region> query(String where, String... args) {
		Cursor cursor = WuliuQQApplication.getDatabase().rawQuery(
				"SELECT id, name, parent_id, lat, lng FROM region WHERE " + where + " ORDER BY id", args);
		List<Region> regions = new ArrayList<Region>();
		while (cursor.moveToNext()) {
			// Columns are read by their position in the SELECT. short_name is not selected, so
			// getShortName queries it separately.
			regions.add(new Region(cursor.getLong(0), cursor.getString(1), cursor.getLong(2),
					cursor.getDouble(3), cursor.getDouble(4)));
		}
		cursor.close();
		return regions;
	}

	/**
	 * @return the region, or null for an unknown id
	 */
	public static Region findRegion(long id) {
		List<Region> regions = query("id = ?", String.valueOf(id));
		return regions.isEmpty() ? null : regions.get(0);
	}

	public static Region getRegion(long id) {
		return findRegion(id);
	}

	public static AddressComponent getCity(long id) {
		return findRegion(id);
	}

	public static boolean hasCity(long id) {
		return findRegion(id) != null;
	}

	public static List<Region> getProvinces() {
		return query("parent_id = 0");
	}

	/**
	 * @return the province with this id, as a list (empty when there is none)
	 */
	public static List<Region> getProvinces(long id) {
		return query("parent_id = 0 AND id = ?", String.valueOf(id));
	}

	/**
	 * Matches on parent_id only, so it lists the children of any level. getCities(4401) returns
	 * the districts of 4401, which is why getDistricts and listChildCities reuse it.
	 */
	public static List<Region> getCities(long provinceId) {
		return query("parent_id = ?", String.valueOf(provinceId));
	}

	public static List<Region> getDistricts(long cityId) {
		return getCities(cityId);
	}

	public static List<Region> listChildCities(long id) {
		return getCities(id);
	}

	/**
	 * @return the regions under id, or null when it has none
	 */
	public static List<Region> findChildCities(long id) {
		// Unlike getCities, this returns null for an id with no children, including an unknown id,
		// so callers must check for null.
		List<Region> children = getCities(id);
		return children.isEmpty() ? null : children;
	}

	/**
	 * @return the parent id, or -1 for an unknown id
	 */
	public static long getParentId(long id) {
		Region region = findRegion(id);
		return region == null ? -1 : region.getParentId();
	}

	/**
	 * @return the name, or "" for an unknown id
	 */
	public static String getName(long id) {
		Region region = findRegion(id);
		return region == null ? "" : region.getName();
	}

	public static String getRegionName(long id) {
		return getName(id);
	}

	public static String getCityName(long id) {
		return getName(id);
	}

	public static String getCityName(String id) {
		return getRegionNames(id);
	}

	public static String getPlaceName(long id) {
		return getName(id);
	}

	public static String getPlaceName(String ids) {
		return getRegionNames(ids);
	}

	/**
	 * @param ids comma-separated region ids
	 * @return their names, comma-separated in the same order
	 */
	public static String getRegionNames(String ids) {
		StringBuilder names = new StringBuilder();
		// Blank pieces, such as the one after a trailing comma, are skipped. A piece that is not a
		// number throws NumberFormatException.
		for (String id : ids.split(",")) {
			if (id.trim().length() > 0) {
				names.append(names.length() > 0 ? "," : "").append(getName(Long.parseLong(id.trim())));
			}
		}
		return names.toString();
	}

	/**
	 * @return the names from the province down, e.g. "广东省 广州市 天河区"; a city named like its
	 *         province (北京市) is named once
	 */
	public static String getFullRegionName(long id) {
		// Walks up one query per level. 440106 finds parent 4401, then 44, whose parent 0 is
		// unknown and yields "". The result is then built back down as province, city and
		// district, separated by spaces.
		Region region = findRegion(id);
		if (region == null) {
			return "";
		}
		String parentName = getFullRegionName(region.getParentId());
		if (parentName.length() == 0) {
			return region.getName();
		}
		return parentName.endsWith(region.getName()) ? parentName : parentName + " " + region.getName();
	}

	/**
	 * @return the short name (广州 for 广州市), or "" for an unknown id
	 */
	public static String getShortName(long id) {
		Cursor cursor = WuliuQQApplication.getDatabase().rawQuery(
				"SELECT short_name FROM region WHERE id = ?", new String[] { String.valueOf(id) });
		// Reads at most the first row, since id is the primary key.
		String shortName = cursor.moveToFirst() ? cursor.getString(0) : "";
		cursor.close();
		return shortName;
	}

	public static String getCityShortName(long id) {
		return getShortName(id);
	}

	public static String formatTime(long time) {
		// Formats epoch milliseconds with the shared dateFormatYmd formatter.
		return StoragePaths.dateFormatYmd.format(new Date(time));
	}
}
