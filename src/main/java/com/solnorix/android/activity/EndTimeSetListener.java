/*
 * Writes the hour and minute chosen in the end-time picker into ModelActivity's endDateEdit as
 * text.
 */
package com.solnorix.android.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final EndTimePickerListener outer;

    EndTimeSetListener(EndTimePickerListener outer) {
        this.outer = outer;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

        // 格式化时间输出
        if (minute < 10) {
            // Minutes below 10 get a leading zero but hours never do, so 9 and 5 give "9:05" while
            // 14 and 30 give "14:30".
            outer.activity.endDateEdit.setText(hourOfDay + ":0" + minute);
        } else {
            outer.activity.endDateEdit.setText(hourOfDay + ":" + minute);
        }
    }
}
