/*
 * Builds a DatePickerDialog that opens on the day typed in dateEdit. It hands the picked date to
 * PostFreightDateSetListener together with the value computed for today.
 */
package com.solnorix.android.activity;

import android.app.DatePickerDialog;
import android.view.View;

import com.solnorix.commons.activation.StoragePaths;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Opens a date picker at the date in the field. Dates from today to two days on are accepted.
 */
class PostFreightDateClickListener implements View.OnClickListener {

    final PostFreightMessageActivity activity;

    PostFreightDateClickListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same value serves as the fallback opening day and as the reference given to the set
        // listener.
        Date today = a.a.a.b.a.a_2.e(new Date(), Calendar.DATE);
        Calendar shown = Calendar.getInstance();
        try {
            shown.setTime(StoragePaths.isoDateFormat.parse(activity.dateEdit.getText().toString()));
        } catch (ParseException e) {
            // Text that isoDateFormat cannot parse, including an empty field, opens the picker on
            // today.
            shown.setTime(today);
        }
        new DatePickerDialog(activity, new PostFreightDateSetListener(this, today), shown.get(Calendar.YEAR),
                shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }
}
