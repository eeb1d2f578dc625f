/*
 * Date-pick callback created by PostFreightDateClickListener. A picked date is accepted only from
 * startDate up to the limit returned by a.a.a.b.a.a_2.c(startDate, 2), and is then written into
 * the activity's dateEdit in ISO format. Any other date leaves the field unchanged and shows a
 * long toast stating the allowed range.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.solnorix.commons.activation.StoragePaths;

import java.util.Date;

class PostFreightDateSetListener
implements DatePickerDialog.OnDateSetListener {
    final PostFreightDateClickListener outer;
    /**
     * startDate is the earliest accepted date and also the base from which the upper limit is
     * computed.
     */
    final Date startDate;

    PostFreightDateSetListener(PostFreightDateClickListener postFreightDateClickListener, Date date) {
        this.outer = postFreightDateClickListener;
        this.startDate = date;
    }

    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // This Date constructor counts years from 1900 and takes a zero-based month, which matches
        // the month DatePicker passes in.
        Date date = new Date(year - 1900, month, day);
        Date latestDate = a.a.a.b.a.a_2.c(this.startDate, 2);
        // Both bounds are inclusive, because before and after are strict comparisons and a date
        // equal to either bound passes.
        if (date.before(this.startDate) || date.after(latestDate)) {
            String startText = StoragePaths.isoDateFormat.format(this.startDate);
            String endText = StoragePaths.isoDateFormat.format(a.a.a.b.a.a_2.c(this.startDate, 2));
            Toast.makeText(this.outer.activity, String.format(this.outer.activity.getString(R.string.err_time_must_be_in_range, new Object[]{startText, endText})), Toast.LENGTH_LONG).show();
            return;
        }
        this.outer.activity.dateEdit.setText(StoragePaths.isoDateFormat.format(date));
    }
}
