/*
 * Opens the waybill list for a tapped calendar day, but only for signed-in users, real day cells
 * and days not in the future. The date is taken from the adapter's header year and month plus the
 * day label, and it is passed on as an int array of year, month and day.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.app.WuliuQQApplication;

import java.util.Calendar;
import java.util.Date;

/**
 * 运单日历的日期点击监听器
 */
class WaybillsCalendarItemClickListener implements AdapterView.OnItemClickListener {
    final WaybillsCalendarActivity activity;

    WaybillsCalendarItemClickListener(WaybillsCalendarActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        if (!WuliuQQApplication.isLoggedOn()) {
            Toast.makeText(activity, activity.getString(R.string.register_first), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cells before the leading blanks or after the last index are padding, so taps on them are
        // ignored.
        int startPosition = activity.calendarAdapter.getLeadingBlanks();
        int endPosition = activity.calendarAdapter.getLastIndex();

        if (position < startPosition || position > endPosition) {
            return;
        }
        String dayLabel = activity.calendarAdapter.getDayLabel(position);


        // split takes a regex, so the dot is escaped; the day number is the text before the first
        // dot.
        String[] day = dayLabel.split("\\.");

        String strYear = activity.calendarAdapter.getHeaderYear(); //年
        String strMonth = activity.calendarAdapter.getHeaderMonth(); //月
        String strDay = day[0];    //日
        Log.v("WaybillsCalendarActivity", "Year:" + strYear + "Month:" + strMonth + "Day:" + strDay);

        //当前的年份/月份/日
        int[] time = new int[3];
        time[0] = Integer.parseInt(strYear);
        time[1] = Integer.parseInt(strMonth);
        time[2] = Integer.parseInt(strDay);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, time[0]);
        // Calendar months are zero-based, so the one-based header month is reduced by one.
        calendar.set(Calendar.MONTH, time[1] - 1);
        calendar.set(Calendar.DAY_OF_MONTH, time[2] - 1);

        //当前系统时间
        Date date = new Date();
        Date selectedTime = calendar.getTime();
        Log.v("WaybillsCalendarActivity", String.format("dateTime = %s selectedTime = %s", date.getTime(), selectedTime.getTime()));
        // The compared moment is the day before the tapped one at about the current time. Tapping
        // today gives yesterday, which passes; tapping tomorrow gives roughly now, within the
        // one-second margin, so the future tip is shown.
        if (date.getTime() > selectedTime.getTime() + 1000) {
            v.setBackgroundColor(Color.parseColor("#CCCCCC"));
            Intent listIntent = new Intent();
            listIntent.setClass(activity, OneDayWaybillsListActivity.class);
            listIntent.putExtra("time", time);
            activity.startActivity(listIntent);
        } else {
            Toast.makeText(activity, activity.getString(R.string.waybill_view_calendar_future_tip), 1000).show();
        }
    }
}
