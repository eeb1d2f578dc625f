/*
 * Dismisses the calendar's first-use tip by storing main_first as false in the app preferences and
 * hiding the header view.
 */
package com.solnorix.android.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.solnorix.commons.app.WuliuQQApplication;

class CalendarTipDismissListener implements View.OnClickListener {

    final WaybillsCalendarActivity activity;

    CalendarTipDismissListener(WaybillsCalendarActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = WuliuQQApplication.getPreferences().edit();
        editor.putBoolean("main_first", false);
        // commit writes synchronously, so the flag is saved before the header is hidden.
        editor.commit();
        activity.headerView.setVisibility(View.GONE);
    }
}
