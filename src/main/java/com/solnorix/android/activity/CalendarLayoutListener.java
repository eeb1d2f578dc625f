/*
 * Sizes and installs the first calendar grid once the window is laid out, when the status bar
 * height can be measured. The pickerShown flag limits this to the first layout pass, since the
 * callback also fires on later layouts.
 */
package com.solnorix.android.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.solnorix.android.adapter.CalendarAdapter;

class CalendarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final WaybillsCalendarActivity activity;
    final View view;

    CalendarLayoutListener(WaybillsCalendarActivity parent, View tipView) {
        activity = parent;
        view = tipView;
    }

    @Override
    public void onGlobalLayout() {

        if (!activity.pickerShown) {
            activity.pickerShown = true;


            Rect rect = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            int statusBarHeight = rect.top;
            // Six rows share the height left after the status bar, the tip view and 5 pixels;
            // gridHeight 800, status bar 50 and tip 45 give 700 / 6 = 116 under integer division.
            activity.gridWidth = (activity.gridHeight - statusBarHeight - view.getHeight() - 5) / 6;

            activity.calendarAdapter = new CalendarAdapter(activity, activity.getResources(), activity.monthOffset, activity.baseOffset, activity.todayYear, activity.todayMonth, activity.todayDay, activity.gridWidth);
            activity.buildCalendarGrid();

            activity.calendarGrid.setAdapter(activity.calendarAdapter);
            activity.monthFlipper.addView(activity.calendarGrid, 0);
            activity.updateTitle(activity.monthTitle);
        }

    }
}
