/*
 * Holds one process-wide map of search criteria that setters fill and getters read back. When a
 * key is absent, the getters return -1, "" or null. The port getters fall back to deriving a
 * parent id from the stored city id through CityRepository. The map is static and shared, so
 * criteria persist across callers until clear or reset empties it. getParams hands out this same
 * map, so callers see and change the live state.
 */
package com.solnorix.android.params;

import com.solnorix.commons.session.CityRepository;

import java.util.HashMap;
import java.util.Map;

public class SearchFilter {

    /**
     * Setters box values by their parameter type, Integer for int and Long for long, and getters
     * cast back to those same types. A value put here directly with another type would make that
     * cast throw ClassCastException.
     */
    private static final Map params = new HashMap();

    public static Map getParams() {
        return params;
    }

    public static void setTransportType(int transportType) {
        params.put("tt", transportType);
    }

    public static void setFromPortId(long fromPortId) {
        params.put("fpid", fromPortId);
    }

    public static void setToCityIds(String cityIds) {
        params.put("toCityIds", cityIds);
    }

    public static void clear() {
        params.clear();
    }

    public static void setTonnageLevel(int tonnageLevel) {
        params.put("tl", tonnageLevel);
    }

    public static void setFromCityId(long fromCityId) {
        params.put("fcid", fromCityId);
    }

    public static void setFromCityIds(String cityIds) {
        params.put("fromCityIds", cityIds);
    }

    /**
     * Prefers an explicit "fpid". Otherwise, if a from-city is set, it asks CityRepository for
     * that city's parent id. With neither key present it returns -1.
     */
    public static long getFromPortId() {
        if (params.containsKey("fpid")) {
            return (Long) params.get("fpid");
        } else if (params.containsKey("fcid")) {
            // getFromCityId can itself return -1 here when the stored id has a two-character
            // decimal form, and that -1 is what gets passed on.
            return CityRepository.getParentId(getFromCityId());
        }

        return -1;
    }

    public static void setWaitNumber(int wn) {
        params.put("wn", wn);
    }

    public static void setToPortId(long toPortId) {
        params.put("tpid", toPortId);
    }

    public static void setTitle(String title) {
        params.put("t", title);
    }

    public static long getFromCityId() {
        // A stored id whose decimal text is two characters long, such as 12 or -5, is treated as
        // absent and gives -1, while 123 is returned as is.
        if (params.containsKey("fcid") && String.valueOf(params.get("fcid")).length() != 2) {
            return (Long) params.get("fcid");
        }

        return -1;
    }

    public static void setFreightStatus(int freightStatus) {
        params.put("fs", freightStatus);
    }

    public static void setKeyword(String keyword) {
        params.put("kw", keyword);
    }

    public static void setToCityId(long toCityId) {
        params.put("tcid", toCityId);
    }

    /**
     * Mirrors getFromPortId for the destination, trying "tpid" first and then "tcid".
     */
    public static long getToPortId() {
        if (params.containsKey("tpid")) {
            return (Long) params.get("tpid");
        } else if (params.containsKey("tcid")) {
            return CityRepository.getParentId(getToCityId());
        }

        return -1;
    }

    public static void setIndex(long idx) {
        params.put("idx", idx);
    }

    public static long getToCityId() {
        // Same two-character rule as getFromCityId: a stored 45 gives -1.
        if (params.containsKey("tcid") && String.valueOf(params.get("tcid")).length() != 2) {
            return (Long) params.get("tcid");
        }

        return -1;
    }

    /**
     * Returns null, not a default, when no title was set.
     */
    public static String getTitle() {
        return (String) params.get("t");
    }

    /**
     * -1 marks an unset transport type; the tonnage level and wait number getters below use the
     * same convention.
     */
    public static int getTransportType() {
        if (params.containsKey("tt")) {
            return (Integer) params.get("tt");
        } else {
            return -1;
        }
    }

    public static int getTonnageLevel() {
        if (params.containsKey("tl")) {
            return (Integer) params.get("tl");
        } else {
            return -1;
        }
    }

    public static int getWaitNumber() {
        if (params.containsKey("wn")) {
            return (Integer) params.get("wn");
        } else {
            return -1;
        }
    }

    /**
     * Unlike the title, a missing keyword gives "" rather than null.
     */
    public static String getKeyword() {
        if (params.containsKey("kw")) {
            return (String) params.get("kw");
        }

        return "";
    }

    /**
     * Has the same effect as clear.
     */
    public static void reset() {
        params.clear();
    }
}
