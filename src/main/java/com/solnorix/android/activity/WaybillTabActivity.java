/*
 * Runs the waybill center tab. It wires the tab container and three icons to their actions and
 * refreshes the header on each resume. When the user is logged on and account info exists, it
 * shows the user name, the profile link and three waybill counts that WaybillService computes for
 * that user id. Otherwise it shows a not-logged-in label and hides the link, leaving the count
 * texts as they were.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

/**
 * Waybill main tab
 * <p/>
 * 运单中心
 */
public class WaybillTabActivity extends BaseActivity {

    private static String TAG = WaybillTabActivity.class.getSimpleName();

    private LinearLayout tabContainer;

    private ImageView tabIconFirst;

    private ImageView tabIconSecond;

    private ImageView tabIconThird;

    private TextView nameText, profileLinkText, dayCountText, weekCountText, monthCountText;

    @Override
    protected void initView() {
        super.initView();
        // INVISIBLE keeps the button's space in the title bar, unlike GONE.
        rightButton.setVisibility(View.INVISIBLE);
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
        tabIconFirst = (ImageView) findViewById(R.id.tab_icon_first);
        tabIconSecond = (ImageView) findViewById(R.id.tab_icon_second);
        tabIconThird = (ImageView) findViewById(R.id.tab_icon_third);
        nameText = (TextView) findViewById(R.id.tab_name);
        profileLinkText = (TextView) findViewById(R.id.tab_register_mode);
        dayCountText = (TextView) findViewById(R.id.tab_waybills_day);
        weekCountText = (TextView) findViewById(R.id.tab_waybills_month);
        monthCountText = (TextView) findViewById(R.id.tab_waybills_total);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each of the four tab controls gets its own listener. The profile link gets a separate
        // one.
        tabContainer.setOnClickListener(new AddWaybillClickListener(this));
        tabIconFirst.setOnClickListener(new WaybillDateClickListener(this));
        tabIconSecond.setOnClickListener(new SearchWaybillsClickListener(this));
        tabIconThird.setOnClickListener(new WaybillsCalendarClickListener(this));
        profileLinkText.setOnClickListener(new ConsignorProfileClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.wdd;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tab;
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        // Both a logged-on state and account info are required. Otherwise the name becomes a
        // non-clickable "not logged in" label and profileLinkText is hidden.
        if (WuliuQQApplication.isLoggedOn() && userInfo != null) {
            // The name is clickable only in this branch.
            nameText.setText(userInfo.getUserName());
            nameText.setClickable(true);
            profileLinkText.setVisibility(View.VISIBLE);
            // Counts are read again on every resume, so waybills changed on other screens show
            // when the tab returns. Each count call passes the user id and null.
            dayCountText.setText(String.valueOf(WaybillService.countWaybillsInPeriod(userInfo.getUserId(), null)));
            weekCountText.setText(String.valueOf(WaybillService.countWaybillsInRange(userInfo.getUserId(), null)));
            monthCountText.setText(String.valueOf(WaybillService.countWaybillsOnDate(userInfo.getUserId(), null)));
        } else {
            nameText.setText(getString(R.string.not_login));
            nameText.setClickable(false);
            profileLinkText.setVisibility(View.GONE);
        }
    }
}
