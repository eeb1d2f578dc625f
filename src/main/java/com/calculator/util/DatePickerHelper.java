/*
 * Opens a DatePickerDialog titled for either the register date or the effective date. The helper
 * is itself the dialog's OnDateSetListener and writes the picked day into the target EditText. The
 * starting date is static, so one setInitialDate call moves the opening date for every helper
 * until the next call.
 */
package com.calculator.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and writes it as yyyy-MM-dd into the target field, whose text watcher takes it from
 * there. The picker opens on the date last given to setInitialDate.
 */
public class DatePickerHelper implements DatePickerDialog.OnDateSetListener {
    /**
     * Set to the moment the class loads. It must not be set to null, since show passes it to
     * Calendar.setTime.
     */
    private static Date initialDate = new Date();

    private final Activity activity;
    private final EditText target;

    public DatePickerHelper(Activity activity, EditText target) {
        this.activity = activity;
        this.target = target;
    }

    public static void setInitialDate(Date date) {
        initialDate = date;
    }

    public void showRegisterDatePicker() {
        show("请选择行驶证登记日期");
    }

    public void showEffectiveDatePicker() {
        show("请选择投保生效日期");
    }

    private void show(String title) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initialDate);
        DatePickerDialog dialog = new DatePickerDialog(activity, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based in both the picker and Calendar, so it passes straight through. The
        // formatter then prints it one-based, so index 0 becomes 01.
        calendar.set(year, monthOfYear, dayOfMonth);
        target.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
    }
}
