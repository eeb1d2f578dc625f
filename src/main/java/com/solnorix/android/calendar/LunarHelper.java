/*
 * Converts a Gregorian date to a lunar day name by counting days from the table's base date. Whole
 * lunar years are subtracted first, then months, with the leap month inserted right after the
 * month whose number it repeats. A year's length comes from yearDays, which sums the twelve
 * monthDays values plus leapDays. getLunarDay also stores the year's leap month in the public
 * leapMonth field, so callers read it right after a call. The cyclical-year and animal names come
 * straight from the Gregorian year modulo 10 and 12.
 */
package com.solnorix.android.calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 农历. One table entry per lunar year from 1900 to 2049: bits 15 down to 4 say which of the months
 * 1 to 12 have 30 days, the low 4 bits give the leap month (0 for none) and bit 16 says whether the
 * leap month has 30 days. Lunar 1900-01-01 fell on 1900-01-31.
 */
public class LunarHelper {

	private static final int[] LUNAR_INFO = {
			0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
			0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
			0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
			0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
			0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
			0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
			0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
			0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
			0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
			0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
			0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
			0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
			0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
			0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
			0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0
	};

	private static final String[] DAY_NAMES = {"初一", "初二", "初三", "初四", "初五", "初六", "初七",
			"初八", "初九", "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九",
			"二十", "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
	private static final String MONTH_NAMES = "正二三四五六七八九十冬腊";
	private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
	private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
	private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";

	private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
	/**
	 * Day number of the base date since the epoch; every offset is measured from it in whole UTC
	 * days.
	 */
	private static final long BASE_DAY = utcDay(1900, 1, 31);

	/**
	 * Leap month of the lunar year of the last computed day, 0 for none.
	 */
	public int leapMonth;

	/**
	 * A month of 0 or 13 rolls over into the year before or after. Shows the day, or the month's
	 * name on the first day of a lunar month; withMonth puts the month's name before every day.
	 * Gives "" outside the table.
	 */
	public String getLunarDay(int year, int month, int day, boolean withMonth) {
		// Both dates are taken at UTC midnight, so the difference is a whole day count free of
		// time-zone and daylight shifts. A date before the base day gives a negative offset.
		int offset = (int) (utcDay(year, month, day) - BASE_DAY);
		int lunarYear = 1900;
		// Stops at the first year the offset falls inside, or when the table runs out. lunarYear
		// then names the lunar year, and offset is the day index within it, counted from 0.
		while (offset >= 0 && lunarYear < 1900 + LUNAR_INFO.length && offset >= yearDays(lunarYear)) {
			offset -= yearDays(lunarYear++);
		}
		if (offset < 0 || lunarYear >= 1900 + LUNAR_INFO.length) {
			return "";
		}
		leapMonth = LUNAR_INFO[lunarYear - 1900] & 0xf;
		int lunarMonth = 1;
		boolean leap = false;
		int days = monthDays(lunarYear, lunarMonth);
		// Walks the months. After the month equal to leapMonth it takes one extra pass with leap
		// set and the leap month's length before moving to the next number, so the leap month
		// repeats the previous month's number.
		while (offset >= days) {
			offset -= days;
			if (lunarMonth == leapMonth && !leap) {
				leap = true;
				days = leapDays(lunarYear);
			} else {
				leap = false;
				days = monthDays(lunarYear, ++lunarMonth);
			}
		}
		// offset is now the 0-based day in the month, so it indexes DAY_NAMES directly, and offset
		// 0 is the first day.
		String monthName = (leap ? "闰" : "") + MONTH_NAMES.charAt(lunarMonth - 1) + "月";
		if (withMonth) {
			return monthName + DAY_NAMES[offset];
		}
		return offset == 0 ? monthName : DAY_NAMES[offset];
	}

	/**
	 * 干支纪年, e.g. 甲子 for 1984.
	 */
	public String getCyclicalYear(int year) {
		// Both cycles count from year 4. For 2000, 1996 % 10 = 6 gives 庚 and 1996 % 12 = 4 gives
		// 辰.
		return "" + STEMS.charAt((year - 4) % 10) + BRANCHES.charAt((year - 4) % 12);
	}

	/**
	 * 生肖, e.g. 鼠 for 1984.
	 */
	public String getAnimalYear(int year) {
		return String.valueOf(ANIMALS.charAt((year - 4) % 12));
	}

	private static int monthDays(int year, int month) {
		// Month 1 tests bit 15 (0x10000 >> 1 = 0x8000) and month 12 tests bit 4 (0x10); a set bit
		// means 30 days.
		return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
	}

	private static int leapDays(int year) {
		// A year with no leap month adds 0 days, whatever bit 16 holds.
		if ((LUNAR_INFO[year - 1900] & 0xf) == 0) {
			return 0;
		}
		return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
	}

	private static int yearDays(int year) {
		int days = leapDays(year);
		for (int month = 1; month <= 12; month++) {
			days += monthDays(year, month);
		}
		return days;
	}

	private static long utcDay(int year, int month, int day) {
		// Month is 1-based here and converted to Calendar's 0-based form; clear() drops the
		// current time, so the result is midnight.
		Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		cal.clear();
		cal.set(year, month - 1, day);
		return cal.getTimeInMillis() / DAY_MILLIS;
	}
}
