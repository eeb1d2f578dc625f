/*
 * Calls showDatePicker on the waybill calendar screen when clicked, so the user can jump to a
 * chosen date.
 */
package com.solnorix.android.activity;

import android.view.View;

class CalendarReloadClickListener implements View.OnClickListener {
    final WaybillsCalendarActivity activity;

    CalendarReloadClickListener(WaybillsCalendarActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}
