/*
 * Checks the date chosen in the birthday picker. A future date is rejected with a toast; any other
 * date is written into the profile form's birthday field.
 */
package com.solnorix.commons.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.activation.StoragePaths;

import java.util.Date;

class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
    final BirthdayPickClickListener pickListener;

    BirthdaySetListener(final BirthdayPickClickListener pickListener) {
        this.pickListener = pickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The legacy Date constructor takes years since 1900 and a zero-based month, which matches
        // the picker's zero-based month; for example 1990, 4, 12 gives 12 May 1990 at midnight.
        Date birthday = new Date(year - 1900, month, day);
        if (birthday.after(new Date())) {
            Toast.makeText(
                    this.pickListener.editProfileActivity,
                    StringIds.err_time_must_be_smaller_than, Toast.LENGTH_LONG
            )
                    .show();
        } else {
            this.pickListener.editProfileActivity.birthdayText.setText(StoragePaths.isoDateFormat
                    .format(birthday));
        }
    }
}
