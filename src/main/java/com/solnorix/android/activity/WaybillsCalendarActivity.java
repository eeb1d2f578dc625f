/*
 * Shows a month calendar of waybills inside a ViewFlipper that holds one GridView at a time. The
 * constructor stores today's year, month and day. Each flip builds a fresh 7-column grid, moves
 * monthOffset by one and gives the grid a new CalendarAdapter for that offset. It then updates the
 * title, adds the grid, animates to it and removes the old grid. Horizontal flings of more than
 * 120 pixels trigger the flips. On resume the current grid gets a fresh adapter. If no grid exists
 * yet and the user is logged on, waybill logs since the last sync time are requested instead.
 */
package com.solnorix.android.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.solnorix.android.R;
import com.solnorix.android.adapter.CalendarAdapter;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.commons.activation.ImageSaveSwitch;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Waybill calendar
 */
public class WaybillsCalendarActivity extends BaseActivity implements GestureDetector.OnGestureListener {

    GestureDetector gestureDetector;

    /**
     * Months away from the first month shown: a left fling adds 1 and a right fling subtracts 1.
     */
    int monthOffset = 0;
    int baseOffset = 0;
    int todayYear = 0;
    int todayMonth = 0;
    int todayDay = 0;

    int gridHeight;
    int gridWidth;
    boolean pickerShown = false;

    View headerView;
    ViewFlipper monthFlipper;
    GridView calendarGrid;
    TextView monthTitle;
    CalendarAdapter calendarAdapter;

    public WaybillsCalendarActivity() {
        Date date = new Date();
        // The pattern has no zero padding, so splitting on "-" yields three plain integers, with
        // the month counted from 1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        String currentD = sdf.format(date);
        todayYear = Integer.parseInt(currentD.split("-")[0]);
        todayMonth = Integer.parseInt(currentD.split("-")[1]);
        todayDay = Integer.parseInt(currentD.split("-")[2]);
        Log.v("WaybillsCalendarActivity", "today" + todayYear + " " + todayMonth + " " + todayDay);
    }

    /**
     * Builds the grid for the previous month. forInit + 1 is the index the new grid takes. With
     * forInit 0 and one old grid at index 0, showPrevious wraps to the new grid, and removing
     * index 0 then leaves only the new grid.
     */
    private void flipToPrevious(int forInit) {
        // buildCalendarGrid replaces the calendarGrid field, so the adapter and addView below
        // apply to the new grid.
        this.buildCalendarGrid();
        --this.monthOffset;
        this.calendarAdapter = new CalendarAdapter(this, getResources(), this.monthOffset, this.baseOffset,
                this.todayYear, this.todayMonth, this.todayDay, 0);
        this.calendarGrid.setAdapter(this.calendarAdapter);
        this.updateTitle(this.monthTitle);
        this.monthFlipper.addView(this.calendarGrid, forInit + 1);
        this.monthFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        this.monthFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        this.monthFlipper.showPrevious();
        this.monthFlipper.removeViewAt(0);
    }

    /**
     * Same steps as flipToPrevious, but monthOffset is incremented and the grid enters with
     * left-push animations through showNext.
     */
    final void flipToNext(int forInit) {
        this.buildCalendarGrid();
        ++this.monthOffset;
        this.calendarAdapter = new CalendarAdapter(this, getResources(), this.monthOffset, this.baseOffset,
                this.todayYear, this.todayMonth, this.todayDay, 0);
        this.calendarGrid.setAdapter(this.calendarAdapter);
        this.updateTitle(this.monthTitle);
        this.monthFlipper.addView(this.calendarGrid, forInit + 1);
        this.monthFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        this.monthFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
        this.monthFlipper.showNext();
        this.monthFlipper.removeViewAt(0);
    }

    /**
     * Called from onCreate after initView, because monthTitle and headerView must already be
     * assigned.
     */
    protected void bindListeners() {
        leftButton.setOnClickListener(new CalendarActionClickListener(this));
        findViewById(R.id.right_button).setOnClickListener(new CalendarRefreshClickListener(this));
        findViewById(R.id.left_button).setOnClickListener(new CalendarNavigateClickListener(this));
        monthTitle.setOnClickListener(new CalendarReloadClickListener(this));
        headerView.setOnClickListener(new CalendarTipDismissListener(this));
    }


    private void loadCalendarData() {
        HashMap params = new HashMap();
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo != null) {
            // Only logs newer than this user's stored last sync time are requested. Without
            // account info, nothing is sent.
            params.put("s", WaybillService.getLastSyncTime(userInfo.getUserId()));
            WaybillLogLoadTask task = new WaybillLogLoadTask(WaybillsCalendarActivity.this, this, userInfo);
            task.execute(new RequestParams(params));
        }
    }

    /**
     * Asks for the waybill logs after the given time; 0 asks for all of them.
     */
    final void loadLogs(long since) {
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        if (userInfo != null) {
            HashMap params = new HashMap();
            params.put("s", since);
            new WaybillLogLoadTask(this, this, userInfo).execute(new RequestParams(params));
        }
    }

    final void showDatePicker() {
        // DatePickerDialog takes a month counted from 0, so the stored month, counted from 1, is
        // reduced by one.
        DatePickerDialog dialog = new DatePickerDialog(this, new CalendarDatePickedListener(this),
                this.todayYear, this.todayMonth - 1, this.todayDay);
        dialog.show();
    }

    final void buildCalendarGrid() {
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        Display screenInfo = this.getWindowManager().getDefaultDisplay();
        int width = screenInfo.getWidth();
        int height = screenInfo.getHeight();
        this.calendarGrid = new GridView(this);
        this.calendarGrid.setNumColumns(7);
        // Columns are 46 wide. Only a display of exactly 480x800 gets 69.
        this.calendarGrid.setColumnWidth(46);
        if (width == 480 && height == 800) {
            this.calendarGrid.setColumnWidth(69);
        }
        this.calendarGrid.setGravity(16);
        this.calendarGrid.setVerticalSpacing(1);
        this.calendarGrid.setHorizontalSpacing(1);
        this.calendarGrid.setBackgroundColor(Color.parseColor("#EFEFEF"));
        // Each new grid gets its own listeners, since every flip replaces the grid object.
        this.calendarGrid.setOnTouchListener(new CalendarTouchListener(this));
        this.calendarGrid.setOnItemClickListener(new WaybillsCalendarItemClickListener(this));
        this.calendarGrid.setLayoutParams(layoutParams);
    }

    protected void initView() {
        this.leftButton.setVisibility(View.INVISIBLE);
        this.rightButton.setVisibility(View.GONE);
        this.monthTitle = (TextView) findViewById(R.id.left_title);
        this.headerView = findViewById(R.id.top_tip);
        // The tip is shown while the "main_first" preference is true or absent; otherwise its
        // visibility stays as set in the layout.
        if (WuliuQQApplication.getPreferences().getBoolean("main_first", true)) {
            this.headerView.setVisibility(View.VISIBLE);
        }

        this.gestureDetector = new GestureDetector(this);
        this.monthFlipper = (ViewFlipper) findViewById(R.id.month_flipper);
        // The flipper starts empty, and calendarGrid stays null until buildCalendarGrid runs.
        // onResume uses that null to choose between refreshing the grid and loading data.
        this.monthFlipper.removeAllViews();
        this.gridHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        View contentView = findViewById(R.id.calendar_header);
        // Setup that depends on the header's size is left to a global layout listener, which runs
        // once the header has been laid out.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new CalendarLayoutListener(this, contentView));
    }

    public void updateTitle(TextView text) {
        StringBuffer buffer = new StringBuffer();
        // Title text: the adapter's header year, the year string resource, then the header month.
        buffer.append(this.calendarAdapter.getHeaderYear()).append(
                this.getResources().getString(R.string.year)).append(this.calendarAdapter.getHeaderMonth());
        text.setText(buffer);
    }

    protected int getTitleResId() {
        return R.string.wdd;
    }

    protected int getLayoutResId() {
        return R.layout.auto_calendar;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the switch is off, only a short toast is shown; setup continues either way.
        if (!ImageSaveSwitch.isEnabled()) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.waybill_calendar_sdcard_unavailable),
                    Toast.LENGTH_SHORT).show();
        }
        // initView and bindListeners are called here directly, after super.onCreate.
        this.initView();
        this.bindListeners();
    }

    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        boolean isFling = true;
        // Example: a drag from x=300 to x=150 gives 150 > 120 and shows the next month. A drag
        // from 150 to 300 gives -150 and shows the previous month. Smaller moves return false.
        if (motionEvent.getX() - motionEvent2.getX() > 120.0F) {
            this.flipToNext(0);
        } else if (motionEvent.getX() - motionEvent2.getX() < -120.0F) {
            this.flipToPrevious(0);
        } else {
            isFling = false;
        }
        return isFling;
    }

    public void onLongPress(MotionEvent motionEvent) {
    }

    protected void onResume() {
        super.onResume();
        if (this.calendarGrid != null) {
            // An existing grid gets a new adapter built for the same monthOffset.
            this.calendarGrid.setAdapter(new CalendarAdapter(this, getResources(), this.monthOffset,
                    this.baseOffset, this.todayYear, this.todayMonth, this.todayDay, 0));
        } else if (WuliuQQApplication.isLoggedOn()) {
            this.loadCalendarData();
        }
    }

    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent motionEvent) {
    }

    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touch events that reach the activity go to the gesture detector, which calls onFling
        // above.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
