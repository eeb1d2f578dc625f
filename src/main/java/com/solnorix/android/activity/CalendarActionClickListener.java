/*
 * Click handler for the waybills calendar screen that builds a BackKeyExitDialog on that activity
 * and shows its exit dialog.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.control.error.BackKeyExitDialog;

class CalendarActionClickListener implements View.OnClickListener {
    final WaybillsCalendarActivity activity;

    CalendarActionClickListener(WaybillsCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new BackKeyExitDialog(activity).showExitDialog();
    }
}
