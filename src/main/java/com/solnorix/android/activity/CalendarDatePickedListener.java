/*
 * Handles a date chosen in the calendar's date picker by building a grid for that month and
 * sliding it into the month flipper. The slide direction depends on whether the pick is later than
 * the month shown. Afterwards the activity's today fields hold the picked date, and both offsets
 * are reset to zero.
 */
package com.solnorix.android.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;

import com.solnorix.android.R;
import com.solnorix.android.adapter.CalendarAdapter;

class CalendarDatePickedListener implements DatePickerDialog.OnDateSetListener {

    final WaybillsCalendarActivity activity;

    CalendarDatePickedListener(WaybillsCalendarActivity parentActivity) {
        activity = parentActivity;
    }


    @Override
    public void onDateSet(DatePicker v, int y, int m, int d) {
        // Years outside 1901 to 2049 get an error dialog and leave the calendar untouched.
        if (y < 1901 || y > 2049) {
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getResources().getString(R.string.date_error_title))
                    .setMessage(activity.getResources().getString(R.string.date_error_message))
                    .setPositiveButton("确认", null).show();
            return;
        }
        activity.buildCalendarGrid();
        // DatePicker months are zero-based, so m + 1 gives the month number that the adapter and
        // the fields use.
        activity.calendarAdapter = new CalendarAdapter(activity, activity.getResources(), y, m + 1, d);
        activity.calendarGrid.setAdapter(activity.calendarAdapter);
        activity.updateTitle(activity.monthTitle);
        activity.monthFlipper.addView(activity.calendarGrid, 1);

        // With the same year and todayMonth 5, m 6 gives 7 > 5, a forward slide; m 3 or m 4 gives
        // 4 or 5, a backward slide.
        if ((y == activity.todayYear && m + 1 > activity.todayMonth) || y > activity.todayYear) {
            activity.monthFlipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.next_in));
            activity.monthFlipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.next_out));
            activity.monthFlipper.showNext();
        } else {
            activity.monthFlipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.prev_in));
            activity.monthFlipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.prev_out));
            activity.monthFlipper.showPrevious();
        }
        // Removing index 0 drops the old grid, so the flipper holds only the new one.
        activity.monthFlipper.removeViewAt(0);
        activity.todayYear = y;
        activity.todayMonth = m + 1;
        activity.todayDay = d;
        // The new adapter was built from an absolute date, so the relative offsets start again
        // from zero.
        activity.monthOffset = 0;
        activity.baseOffset = 0;
    }
}
