/*
 * Moves the waybill calendar on by calling flipToNext with 0 when the bound button is clicked.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * 运单日历的按钮监听器
 */
class CalendarNavigateClickListener implements View.OnClickListener {
    final WaybillsCalendarActivity activity;

    CalendarNavigateClickListener(WaybillsCalendarActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View src) {
        activity.flipToNext(0);
    }
}
