/*
 * Opens a time picker for ModelActivity's start time; StartTimeSetListener writes the chosen time
 * back into startDateEdit.
 */
package com.solnorix.android.activity;

import android.app.TimePickerDialog;
import android.view.View;

import com.solnorix.commons.activation.StoragePaths;

import a.a.a.b.a.a_2;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

class StartTimePickerListener implements View.OnClickListener {

    final ModelActivity activity;

    StartTimePickerListener(ModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // 弹出时间选择框
        Date now = new Date();

        // The field text is parsed with the hour-minute format; on a ParseException, now is
        // replaced by a_2.c(now, 2).
        try {
            now = StoragePaths.timeFormatHm.parse(activity.startDateEdit.getText().toString());
        } catch (ParseException pe) {
            now = a_2.c(now, 2);
        }

        final Calendar c = Calendar.getInstance();
        c.setTime(now);

        // The dialog starts at 12:00 in 24-hour mode.
        new TimePickerDialog(activity, new StartTimeSetListener(this), 12, 0, true).show();
    }

}
