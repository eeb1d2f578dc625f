/*
 * Checks a date picked in a DatePickerDialog and accepts it only when it is today or earlier,
 * writing it to DatePickerHelper's static fields and showing it; a later date brings a toast. The
 * static fields are reset to 0 either way.
 */
package com.solnorix.android.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.solnorix.android.R;

import java.util.Calendar;
import java.util.Date;

class BeforeTodayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerHelper owner;

    BeforeTodayDateSetListener(DatePickerHelper owner) {
        this.owner = owner;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        Date today = new Date();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        // Stepping back one day turns the choice into the day before at the current clock time:
        // today becomes about 24 hours ago and passes, while tomorrow becomes roughly now and
        // fails the 1000 ms margin below.
        calendar.set(Calendar.DATE, dayOfMonth - 1);
        Date selectedDate = calendar.getTime();

        if (today.getTime() > selectedDate.getTime() + 1000l) {
            DatePickerHelper.year = year;
            DatePickerHelper.month = monthOfYear;
            DatePickerHelper.day = dayOfMonth;
            DatePickerHelper.showDate(owner.textView);
        } else {
            Toast.makeText(owner.activity,
                           owner.activity.getString(R.string.date_today_invalid),
                           Toast.LENGTH_SHORT
            ).show();
        }
        DatePickerHelper.year = DatePickerHelper.month = DatePickerHelper.day = 0;
    }
}
