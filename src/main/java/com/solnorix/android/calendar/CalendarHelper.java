/*
 * Calendar arithmetic for a month view: the weekday of a month's first day, the number of days in
 * a month, and a Gregorian leap-year test whose result suits the flag getDaysInMonth takes.
 */
package com.solnorix.android.calendar;

import java.util.Calendar;

public class CalendarHelper {
	
	private int monthDays = 0;


	public int getFirstWeekday(int year, int month) {

		Calendar cal = Calendar.getInstance();
		cal.set(year, month - 1, 1);
		// The month is 1-based and is shifted for Calendar. DAY_OF_WEEK runs from Sunday=1 to
		// Saturday=7, so the result runs from 0 for Sunday to 6 for Saturday.
		int firstWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
		return firstWeekDay;
	}

	public int getDaysInMonth(boolean isLeapyear, int month) {
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			monthDays = 31;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			monthDays = 30;
			break;
		case 2:
			if (isLeapyear)
				monthDays = 29;
			else
				monthDays = 28;
		}
		// A month outside 1..12 matches no case and returns the value kept from the previous call,
		// or 0 on a fresh instance.
		return monthDays;
	}

	public boolean isLeapYear(int year) {
		return (year % 100 == 0 && year % 400 == 0)
				|| (year % 100 != 0 && year % 4 == 0);
	}

}
