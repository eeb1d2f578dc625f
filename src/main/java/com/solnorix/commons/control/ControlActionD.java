/*
 * Opens the nearby place search with the string StringIds.xxx_bank_atm as the search word.
 */
package com.solnorix.commons.control;

import android.app.Activity;

import com.solnorix.commons.StringIds;

/**
 * 工具箱的ATM: 查附近的取款机.
 */
public class ControlActionD extends NearbySearchAction {

    public ControlActionD(Activity activity) {
        super(activity, StringIds.xxx_bank_atm);
    }
}
