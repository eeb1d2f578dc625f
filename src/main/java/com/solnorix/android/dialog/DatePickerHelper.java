/*
 * Holds one picked date in static fields shared by all instances and by both date-set listeners,
 * which write them, call showDate and then zero them. loadToday and refreshDate fill them from
 * today.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickerHelper {
    Activity activity;
    TextView textView;

    private DatePickerDialog.OnDateSetListener beforeTodayListener =
            new BeforeTodayDateSetListener(this);
    private DatePickerDialog.OnDateSetListener afterTodayListener =
            new AfterTodayDateSetListener(this);

    static int year;
    static int month;
    static int day;

    public DatePickerHelper(Activity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    public static void loadToday() {
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Month is zero-based as in Calendar, so month 0 with day 5 prints as Y-1-5 with a trailing
     * space and no zero padding.
     */
    public static void showDate(TextView target) {
        target.setText(new StringBuilder().append(year).append("-").
                append((month + 1)).append("-").append(day).append(" "));
    }

    public static void refreshDate(TextView textView) {
        loadToday();
        textView.setText(new StringBuilder().append(year).append("-").
                append((month + 1)).append("-").append(day).append(" "));
    }

    /**
     * The dialog starts on the static fields, which are 0 after any pick until loadToday or
     * refreshDate runs again.
     */
    public void showDatePicker() {
        new DatePickerDialog(this.activity, this.beforeTodayListener, year, month, day).show();
    }
}
