/*
 * Opens the nearby place search with the string StringIds.xxx_stay as the search word.
 */
package com.solnorix.commons.control;

import android.app.Activity;

import com.solnorix.commons.StringIds;

/**
 * 工具箱的宾馆: 查附近的宾馆.
 */
public class ControlActionF extends NearbySearchAction {

    public ControlActionF(Activity activity) {
        super(activity, StringIds.xxx_stay);
    }
}
