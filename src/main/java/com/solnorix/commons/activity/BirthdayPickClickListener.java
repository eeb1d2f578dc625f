/*
 * Opens a date picker seeded with the birthday already typed into the profile form. The chosen
 * date comes back through BirthdaySetListener.
 */
package com.solnorix.commons.activity;

import android.app.DatePickerDialog;
import android.view.View;

import com.solnorix.commons.activation.StoragePaths;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

class BirthdayPickClickListener implements View.OnClickListener {
    final EditProfileActivity editProfileActivity;

    BirthdayPickClickListener(final EditProfileActivity editProfileActivity) {
        this.editProfileActivity = editProfileActivity;
    }

    @Override
    public void onClick(final View src) {
        Date birthday;
        try {
            // The text must match StoragePaths.isoDateFormat. Empty or malformed text throws
            // ParseException and lands in the fallback below.
            birthday = StoragePaths.isoDateFormat.parse(this.editProfileActivity.birthdayText
                    .getText()
                    .toString());
        } catch (ParseException e) {
            birthday = a.a.a.b.a.a_2.a(new Date(), -2);
        }

        // Calendar splits the date into the year, zero-based month and day fields that the dialog
        // constructor expects.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(birthday);

        new DatePickerDialog(
                this.editProfileActivity, new BirthdaySetListener(this), calendar.get(Calendar.YEAR),
                calendar
                        .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
                .show();
    }
}
