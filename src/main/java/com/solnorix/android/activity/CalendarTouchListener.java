/*
 * Routes every touch on the calendar to the activity's gesture detector, whose return value tells
 * Android whether the touch was consumed.
 */
package com.solnorix.android.activity;

import android.view.MotionEvent;
import android.view.View;

class CalendarTouchListener implements View.OnTouchListener {
    final WaybillsCalendarActivity activity;

    CalendarTouchListener(WaybillsCalendarActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
