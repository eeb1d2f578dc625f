/*
 * When the user is logged on, opens WaybillsListActivity with today's date as an int array {year,
 * month, day}. Otherwise it shows the please-login hint.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.app.WuliuQQApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

class WaybillDateClickListener implements View.OnClickListener {
    final WaybillTabActivity activity;

    WaybillDateClickListener(WaybillTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WuliuQQApplication.isLoggedOn()) {
            Date d = new Date();
            String newDate = new SimpleDateFormat("yyyy-MM-dd").format(d);
            Intent intent = new Intent();
            intent.setClass(activity, WaybillsListActivity.class);
            // The date is formatted as yyyy-MM-dd and split on '-', so the month is 1-based as
            // printed, not 0-based like Calendar.MONTH.
            intent.putExtra("time", new int[]{Integer.parseInt(newDate.split("-")[0]), Integer.parseInt(newDate.split("-")[1]),
                    Integer.parseInt(newDate.split("-")[2])});
            activity.startActivity(intent);
        } else {
            // Uses a short toast, unlike the long toasts used elsewhere in these listeners.
            Toast.makeText(activity, activity.getString(R.string.please_login_hint),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
