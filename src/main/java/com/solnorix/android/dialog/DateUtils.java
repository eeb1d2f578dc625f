/*
 * Converts between calendar fields and Date values and builds week, month and previous-month
 * ranges as two-element Date arrays, with a null input standing for now.
 */
package com.solnorix.android.dialog;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Takes a one-based month and subtracts 1 for Calendar; the time of day stays at the moment of
     * the call.
     */
    public static Date createDate(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, date);
        Log.v("DateFactory", "date="+year+month+date);

        return calendar.getTime();
    }

    @SuppressWarnings("deprecation")
    public static int[] toYearMonthDay(Date date) {
        // Date counts years from 1900 and months from 0, so both are shifted to calendar values.
        return new int[]{date.getYear() + 1900, date.getMonth() + 1, date.getDate()};
    }

    public static Date[] getWeekRange(Date date) {
        Date monday;
        Date sunday;
        Date d;
        Calendar calendar;

        d = date==null? new Date(): date;
        calendar = Calendar.getInstance();
        calendar.setTime(d);
        int weekOfDate = calendar.get(Calendar.DAY_OF_WEEK);

        System.out.println(weekOfDate);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; Wednesday 4 moves by -4+2 = -2 to Monday,
        // and Sunday 1 by -1+2-7 = -6 to the Monday before it.
        calendar.add(Calendar.DAY_OF_MONTH, (-weekOfDate) + Calendar.MONDAY - (weekOfDate == Calendar.SUNDAY ? 7 : 0));
        monday = a.a.a.b.a.a_2.c(a.a.a.b.a.a_2.e(calendar.getTime(), Calendar.DATE), -1);

        // Adding 7 days reaches the following Monday before the end date is derived.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        sunday = a.a.a.b.a.a_2.e(calendar.getTime(), Calendar.DATE);
        return new Date[]{monday, sunday};
    }

    public static Date[] getMonthRange(Date date) {
        Date firstDate;
        Date endDate;
        Date d;

        d = date==null? new Date(): date;
        firstDate = a.a.a.b.a.a_2.e(d, Calendar.MONTH);

        endDate = a.a.a.b.a.a_2.e(a.a.a.b.a.a_2.b(d, 1), Calendar.MONTH);

        return new Date[]{a.a.a.b.a.a_2.c(firstDate, -1), endDate};

    }

    public static Date[] getPreviousMonthRange(Date date) {
        Date d = date !=null? date: new Date();

        Date firstDate = a.a.a.b.a.a_2.e(d, Calendar.DATE);
        firstDate = a.a.a.b.a.a_2.c(firstDate, -1);
        Date endDate = a.a.a.b.a.a_2.c(firstDate, 2);

        return new Date[]{firstDate, endDate};
    }
}
