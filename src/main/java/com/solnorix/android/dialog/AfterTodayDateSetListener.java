/*
 * Checks a date picked in a DatePickerDialog and accepts it only when it falls after the current
 * moment, writing it into DatePickerHelper's shared static fields and showing it in the owner's
 * text view; otherwise it shows a toast. The static fields are reset to 0 in both cases.
 */
package com.solnorix.android.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.solnorix.android.R;

import java.util.Calendar;
import java.util.Date;

class AfterTodayDateSetListener implements DatePickerDialog.OnDateSetListener{
    final DatePickerHelper owner;

    AfterTodayDateSetListener(DatePickerHelper owner) {
        this.owner = owner;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        Date todayDate = new Date();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DATE, dayOfMonth);
        Date selectedDate = calendar.getTime();

        // The calendar keeps the current time of day and was read before todayDate, so picking
        // today gives a time just before todayDate and is rejected, while tomorrow is accepted.
        if (todayDate.before(selectedDate)) {
            DatePickerHelper.year = year;
            DatePickerHelper.month = monthOfYear;
            DatePickerHelper.day = dayOfMonth;
            DatePickerHelper.showDate(owner.textView);
        } else {
            Toast.makeText(owner.activity, owner.activity.getString(R.string.date_not_today),
                           Toast.LENGTH_SHORT).show();
        }
        DatePickerHelper.year = DatePickerHelper.month = DatePickerHelper.day = 0;
    }
}
