/*
 * Handles the sail-date picker on the freight info screen. It writes the chosen date as
 * ISO-formatted text into the sail-date field, or shows a toast when the check rejects the date.
 */
package com.solnorix.android.activity.insurance;

import com.solnorix.android.R;
import android.widget.DatePicker;
import android.widget.Toast;

import com.solnorix.commons.activation.StoragePaths;

import java.util.Date;

class DateSetListener implements android.app.DatePickerDialog.OnDateSetListener {
    final FreightInfoActivity activity;

    DateSetListener(FreightInfoActivity freightinfoactivity) {
        activity = freightinfoactivity;
    }

    @Override
    public void onDateSet(DatePicker datepicker, int year, int month, int day)  {
        // The Date constructor counts years from 1900, hence the subtraction; the month is
        // zero-based, as the picker already delivers it.
        final Date target = new Date(year - 1900, month, day);
        // The chosen date may not lie before today
        if (new Date().before(a.a.a.b.a.a_2.c(target, 1))) {
            final String s = StoragePaths.isoDateFormat.format(target);
            activity.sailDateView.setText(s);
        } else {
            // The toast uses FreightInfoActivity's own activity field as its context, not the
            // listener's activity reference itself.
            Toast.makeText(activity.activity, activity.activity.getString(R.string.sail_date_before_today), Toast.LENGTH_LONG).show();
        }
    }
}
