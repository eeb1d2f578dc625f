/*
 * Reloads the calendar's waybill logs by calling loadLogs with 0 when the bound view is clicked.
 */
package com.solnorix.android.activity;

import android.view.View;

class CalendarRefreshClickListener implements View.OnClickListener {
    final WaybillsCalendarActivity activity;

    CalendarRefreshClickListener(WaybillsCalendarActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.loadLogs(0);
    }
}
