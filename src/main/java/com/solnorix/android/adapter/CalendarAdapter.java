/*
 * Supplies a 42-cell month grid (six rows of seven) to a grid view, each cell labelled
 * "day.lunarDay", with days spilling over from the previous and next month. Both constructors fix
 * a target year and month and then call updateMonth. updateMonth asks CalendarHelper for the leap
 * flag, month length, first weekday and previous-month length, then calls fillDays. fillDays reads
 * those fields to build the labels, find today's cell and record the cells whose dates come back
 * from WaybillService for the logged-in user. getView styles each cell from these arrays, and the
 * header values are written during fillDays.
 */
package com.solnorix.android.adapter;

import com.solnorix.android.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnorix.android.calendar.CalendarHelper;
import com.solnorix.android.calendar.LunarHelper;
import com.solnorix.android.dialog.DateUtils;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class CalendarAdapter extends BaseAdapter {
  /**
   * Shared by every instance; only the stepping constructor sets it (when gestureHeight > 0), and
   * getView uses it as the row height of each newly inflated cell, so it stays 0 until then.
   */
  private static int gridHeight;
  private Context context;
  private boolean leapYear;
  private int daysInMonth;
  /**
   * Weekday of the first of the month from CalendarHelper; day 1 sits at cell index dayOffset - 1,
   * and fillDays turns 0 into 7.
   */
  private int dayOffset;
  private int prevMonthDays;
  /**
   * One "day.lunarDay" label per grid cell, indexed by cell position.
   */
  private String[] dayLabels;
  private CalendarHelper calendarHelper;
  private LunarHelper lunarHelper;
  private android.content.res.Resources resources;
  private Drawable dayBackground;
  private String year;
  private String month;
  private String day;
  private SimpleDateFormat dateFormat;
  /**
   * Cell index of today's date, or -1 while fillDays has not found today in a displayed month.
   */
  private int todayIndex;
  /**
   * Cell indices of days that have a returned waybill date; stays null when the first fill gets an
   * empty list.
   */
  private int[] scheduleDays;
  private String headerYear;
  private String headerMonth;
  private String headerDay;
  private String headerText;
  private String footerText;
  private String today;
  private String todayYear;
  private String todayMonth;
  private String todayDay;

  /**
   * Captures today's date once, split into unpadded year, month and day strings, so they compare
   * directly with String.valueOf of the ints in fillDays (month 3 is "3", not "03").
   */
  public CalendarAdapter() {
    this.leapYear = false;
    this.daysInMonth = 0;
    this.dayOffset = 0;
    this.prevMonthDays = 0;
    this.dayLabels = new String[42];
    this.calendarHelper = null;
    this.lunarHelper = null;
    this.resources = null;
    this.dayBackground = null;
    this.year = "";
    this.month = "";
    this.day = "";
    this.dateFormat = new SimpleDateFormat("yyyy-M-d");
    this.todayIndex = -1;
    this.scheduleDays = null;
    this.headerYear = "";
    this.headerMonth = "";
    this.headerDay = "";
    this.headerText = "";
    this.footerText = "";
    this.today = "";
    this.todayYear = "";
    this.todayMonth = "";
    this.todayDay = "";
    this.today = this.dateFormat.format(new Date());
    this.todayYear = this.today.split("-")[0];
    this.todayMonth = this.today.split("-")[1];
    this.todayDay = this.today.split("-")[2];
  }

  /**
   * Shows the month reached by stepping week_c months from cal_month in cal_year, carrying whole
   * years; week_star becomes the stored day.
   */
  public CalendarAdapter(Context context, Resources resources, int cal_month, int cal_day, int cal_year, int week_c, int week_star, int gestureHeight) {
    this();
    this.context = context;
    this.calendarHelper = new CalendarHelper();
    this.lunarHelper = new LunarHelper();
    this.resources = resources;
    if(gestureHeight > 0) {
      gridHeight = gestureHeight;
    }

    int stepYear = cal_year + cal_day;
    int stepMonth = cal_month + week_c;
    int y;
    int m;
    // step the month and carry whole years into the year
    if(stepMonth > 0) {
      // A multiple of 12 must map to December of the year before the carry: stepMonth 12 gives
      // cal_year and month 12, and 24 gives cal_year + 1 and month 12; otherwise 14 gives cal_year
      // + 1 and month 2.
      if(stepMonth % 12 == 0) {
        y = stepMonth / 12 + cal_year - 1;
        m = 12;
      } else {
        y = stepMonth / 12 + cal_year;
        m = stepMonth % 12;
      }
    } else {
      // For stepMonth <= 0, Java's truncating division and remainder give 0 → December of cal_year
      // - 1, -1 → November of cal_year - 1, and -12 → December of cal_year - 2.
      y = cal_year - 1 + stepMonth / 12;
      m = stepMonth % 12 + 12;
      if(m % 12 == 0) {
        ;
      }
    }

    this.year = String.valueOf(y);
    this.month = String.valueOf(m);
    this.day = String.valueOf(week_star);
    this.updateMonth(Integer.parseInt(this.year), Integer.parseInt(this.month));
  }

  /**
   * Shows the given year and month directly, with no stepping.
   */
  public CalendarAdapter(Context context, Resources resources, int year, int month, int day) {
    this();
    this.context = context;
    this.calendarHelper = new CalendarHelper();
    this.lunarHelper = new LunarHelper();
    this.resources = resources;
    this.year = String.valueOf(year);
    this.month = String.valueOf(month);
    this.day = String.valueOf(day);
    this.updateMonth(Integer.parseInt(this.year), Integer.parseInt(this.month));
  }

  /**
   * Fills all 42 cells in three bands: the tail of the previous month, the days of this month and
   * the head of the next. Along the way it records today's cell and the cells that have waybill
   * dates.
   */
  private void fillDays(int year, int month) {
    UserInfo2 userInfo2 = SessionHolder.getAccountInfo();
    List waybills;
    // Waybill dates are fetched only for a logged-on session with account info; otherwise the
    // empty list marks no cells.
    if(WuliuQQApplication.isLoggedOn() && userInfo2 != null) {
      waybills = WaybillService.listWaybillsOnDate(userInfo2.getUserId(), DateUtils.createDate(year, month, 1));
    } else {
      waybills = new ArrayList();
    }

    Log.v("CalendarViewAdapter", "当前月的具有日程日期天数：" + waybills.size());

    int[] arrays;
    Iterator iterator = waybills.iterator();

    while(iterator.hasNext()) {
      Date date = (Date)iterator.next();
      arrays = DateUtils.toYearMonthDay(date);
      Log.v("CalendarViewAdapter", "标记日期为：" + arrays[0] + " " + arrays[1] + " " + arrays[2]);
    }

    int counter = 0;
    int monthDay = 1;
    // Sized to the number of returned dates; counter fills it in cell order as dates match.
    if(waybills.size() > 0) {
      this.scheduleDays = new int[waybills.size()];
    }
    // A first weekday of 0 is treated as 7, so day 1 lands in the last column of the first row
    // (cell 6).
    if (this.dayOffset == 0) {
      this.dayOffset = 7;
    }
    for(int i = 0; i < this.dayLabels.length; ++i) {
      String dayString;
      String dayNumber;
      // Leading cells count up to the previous month's last day: with prevMonthDays 30 and
      // dayOffset 3, prevMonthStart is 28, so cells 0 and 1 get 29 and 30.
      if(i < this.dayOffset - 1) {
        int prevMonthStart = this.prevMonthDays - this.dayOffset + 1;
        dayNumber = this.lunarHelper.getLunarDay(year, month - 1, prevMonthStart + i + 1, false);
        this.dayLabels[i] = prevMonthStart + i + 1 + "." + dayNumber;
      } else if(i < this.daysInMonth + this.dayOffset - 1) {
        dayNumber = String.valueOf(i - this.dayOffset + 2);
        dayString = this.lunarHelper.getLunarDay(year, month, i - this.dayOffset + 2, false);
        this.dayLabels[i] = i - this.dayOffset + 2 + "." + dayString;
        if(this.todayYear.equals(String.valueOf(year)) && this.todayMonth.equals(String.valueOf(month)) && this.todayDay.equals(dayNumber)) {
          this.todayIndex = i;
        }

        // Each returned date equal to this year, month and day adds this cell index once.
        if(waybills != null && waybills.size() > 0) {
          for(int intDate = 0; intDate < waybills.size(); ++intDate) {
            arrays = DateUtils.toYearMonthDay((Date)waybills.get(intDate));
            int yearPart = arrays[0];
            int monthPart = arrays[1];
            int dayPart = arrays[2];
            if(yearPart == year && monthPart == month && dayPart == Integer.parseInt(dayNumber)) {
              this.scheduleDays[counter] = i;
              ++counter;
            }
          }
        }

        // The header values are rewritten for every in-month cell with the same year, and the leap
        // month is read after the getLunarDay calls; 0 becomes an empty string.
        this.setHeaderYear(String.valueOf(year));
        this.setHeaderMonth(String.valueOf(month));
        this.setHeaderDay(this.lunarHelper.getCyclicalYear(year));
        this.setHeaderText(this.lunarHelper.leapMonth == 0? "" : String.valueOf(this.lunarHelper.leapMonth));
        this.setFooterText(this.lunarHelper.getAnimalYear(year));
      } else {
        // Trailing cells number the next month from 1.
        dayString = this.lunarHelper.getLunarDay(year, month + 1, monthDay, false);
        this.dayLabels[i] = monthDay + "." + dayString;
        ++monthDay;
      }
    }

    StringBuffer buffer = new StringBuffer();
    String[] labels = this.dayLabels;
    int labelCount = labels.length;

    for(int index = 0; index < labelCount; ++index) {
      String label = labels[index];
      buffer = buffer.append(label).append(":");
    }

    Log.d("DAYNUMBER", buffer.toString());
  }

  /**
   * Number of cells shown before day 1.
   */
  public int getLeadingBlanks() {
    return this.dayOffset - 1;
  }

  /**
   * index must lie in 0..41.
   */
  public String getDayLabel(int index) {
    return this.dayLabels[index];
  }

  /**
   * The order matters: fillDays reads all four fields set here. The previous month's length uses
   * this year's leap flag with month - 1.
   */
  public void updateMonth(int year, int month) {
    this.leapYear = this.calendarHelper.isLeapYear(year);
    this.daysInMonth = this.calendarHelper.getDaysInMonth(this.leapYear, month);
    this.dayOffset = this.calendarHelper.getFirstWeekday(year, month);
    this.prevMonthDays = this.calendarHelper.getDaysInMonth(this.leapYear, month - 1);
    Log.d("DAY", this.leapYear + " ======  " + this.daysInMonth + "  ============  " + this.dayOffset + "  =========   " + this.prevMonthDays);
    this.fillDays(year, month);
  }

  public void setHeaderYear(String headerYear) {
    this.headerYear = headerYear;
  }

  /**
   * Cell index of the month's last day: dayOffset 3 with 31 days gives 32.
   */
  public int getLastIndex() {
    return this.dayOffset + this.daysInMonth - 2;
  }

  public void setHeaderMonth(String headerMonth) {
    this.headerMonth = headerMonth;
  }

  public String getHeaderYear() {
    return this.headerYear;
  }

  public void setHeaderDay(String day) {
    this.headerDay = day;
  }

  public String getHeaderMonth() {
    return this.headerMonth;
  }

  public void setHeaderText(String headerText) {
    this.headerText = headerText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  /**
   * Always 42 cells, the size of dayLabels.
   */
  @Override
  public int getCount() {
    return this.dayLabels.length;
  }

  @Override
  public Object getItem(int position) {
    return Integer.valueOf(position);
  }

  @Override
  public long getItemId(int position) {
    return (long)position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if(convertView == null) {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.calendar, null);
      // -2 is WRAP_CONTENT for the width; the height is the shared gridHeight.
      convertView.setLayoutParams(new AbsListView.LayoutParams(-2, gridHeight));
    }

    TextView dayView = (TextView)convertView.findViewById(R.id.tvtext);
    String[] dateText = this.dayLabels[position].split("\\.");
    SpannableString spannableString = new SpannableString(dateText[0]);
    spannableString.setSpan(new StyleSpan(1), 0, dateText[0].length(), 33);
    spannableString.setSpan(new RelativeSizeSpan(1.2F), 0, dateText[0].length(), 33);
    dayView.setText(spannableString);
    dayView.setTextColor(-7829368);

    // Columns 6 and 7 of each row (positions 5 and 6 mod 7) get the pale yellow background.
    if(position % 7 == 6 || position % 7 == 5) {
      convertView.setBackgroundResource(R.color.pale_yellow);
    }

    // Only cells inside the current month's band get the darker text.
    if(position < this.daysInMonth + this.dayOffset - 1 && position >= this.dayOffset - 1) {
      dayView.setTextColor(Color.parseColor("#666666"));
      this.dayBackground = this.resources.getDrawable(R.drawable.item);
    }

    // Cells with a waybill date switch to the orange text, overriding the in-month colour.
    if(this.scheduleDays != null && this.scheduleDays.length > 0) {
      for(int index = 0; index < this.scheduleDays.length; ++index) {
        if(this.scheduleDays[index] == position) {
          dayView.setTextColor(Color.parseColor("#FF6F3F"));
        }
      }
    }

    // Today's cell is styled last, so its background and white text (-1 is 0xFFFFFFFF) win over
    // the earlier colours, and its today marker view becomes visible.
    if(this.todayIndex == position) {
      convertView.setBackgroundResource(R.color.today_color);
      dayView.setTextColor(-1);
      View image = convertView.findViewById(R.id.today);
      image.setVisibility(View.VISIBLE);
    }

    return convertView;
  }
}
