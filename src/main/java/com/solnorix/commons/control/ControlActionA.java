/*
 * Opens the nearby place search with the string StringIds.xxx_map as the search word.
 */
package com.solnorix.commons.control;

import android.app.Activity;

import com.solnorix.commons.StringIds;

/**
 * 工具箱的加油站: 查附近的加油站.
 */
public class ControlActionA extends NearbySearchAction {

    public ControlActionA(Activity activity) {
        super(activity, StringIds.xxx_map);
    }
}
