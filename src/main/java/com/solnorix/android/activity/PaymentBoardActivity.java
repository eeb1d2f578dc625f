/*
 * Hosts a tab screen for bill payment with one tab per phone carrier. onCreate resets the shared
 * static channel, registers the activity in the static list, inflates the layout and builds the
 * tabs. The back key is handled on key-up: it finishes the screen, and first opens the consignor
 * dashboard when the launching intent's action is "LoginActivity". The tab-change listener is
 * attached in onResume, after the tabs exist.
 */
package com.solnorix.android.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.R;
import com.solnorix.android.model.AddressInfo;
import com.solnorix.android.model.CarrierType;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.control.error.BackKeyExitDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 账单费用提交页面
 * 
 */
public class PaymentBoardActivity extends TabActivity {

	/**
	 * Replaced with a fresh AddressInfo on every onCreate, so other code reading it sees the most
	 * recently created instance's value.
	 */
	public static AddressInfo channel;
	/**
	 * Each onCreate appends the new activity; nothing in this class removes entries.
	 */
	public static List activities = new ArrayList();;

	TabHost tabHost;
	int currentTab = 0;

	/**
	 * 创建tab的指示器视图
	 */
	private View createTabIndicator(String tabText) {
		View tabIndicator = LayoutInflater.from(this).inflate(
				R.layout.tab_indicator, null);
		TextView title = (TextView) tabIndicator
				.findViewById(R.id.title);
		title.setText(tabText);
		return tabIndicator;
	}

	private void addTab(String label, Intent intent) {
		View tabIndicator = createTabIndicator(label);

		// The label serves as both the tab tag and the indicator text, so two entries with the
		// same label would share a tag.
		TabSpec tabSpec = tabHost.newTabSpec(label)
				.setIndicator(tabIndicator).setContent(intent);

		tabHost.addTab(tabSpec);
	}

	/**
	 * 初始化tabs
	 */
	@SuppressWarnings("deprecation")
	private void initTabs() {
		// Must run first: tabHost stays null until setupTabHost assigns it, and a TabHost found by
		// id needs setup() before any addTab.
		setupTabHost();
		findViewById(R.id.greyBkgdBtn).setVisibility(View.GONE);
		findViewById(R.id.orders_center).setVisibility(View.GONE);
		View back = findViewById(ResourceIds.backButton);
		back.setOnClickListener(new PaymentBoardCloseClickListener(this));
		// 标题
		((TextView) findViewById(R.id.searchNumberInfo))
				.setText(R.string.paymentboard);

		// Tabs are added in list order (China Mobile, Unicom, Telecom), so the first entry becomes
		// the initially selected tab.
		for (Iterator itr = getTabEntries().iterator(); itr.hasNext();) {
			ActivityTarget activityEntry = (ActivityTarget) itr.next();
			Intent intent = new Intent().setClass(this,
					activityEntry.getTargetClass());
			// getRequestCode supplies a string resource id here, which is resolved to the tab
			// label.
			addTab(getString(activityEntry.getRequestCode()), intent);

		}
	}

	/**
	 * setup the tabhost
	 */
	private void setupTabHost() {
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
	}

	/**
	 * Builds a new list on each call, so callers may modify it freely.
	 */
	public List getTabEntries() {
		List entries = new ArrayList();

		ActivityTarget chinaMobileTabEntry = new ActivityTarget(
				ChinaMobileActivity.class, R.string.chinamobile);
		ActivityTarget unicomTabEntry = new ActivityTarget(UnicomActivity.class,
				R.string.unicom);
		ActivityTarget telecomTabEntry = new ActivityTarget(
				TelecomActivity.class, R.string.telecom);
		entries.add(chinaMobileTabEntry);
		entries.add(unicomTabEntry);
		entries.add(telecomTabEntry);
		return entries;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		// Has to come before setContentView, which it does here; requesting a window feature after
		// content is set throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		channel = new AddressInfo();
		channel.setCounty(CarrierType.SZX.name());
		this.setContentView(R.layout.payment_activity);
		activities.add(this);
		initTabs();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BackKeyExitDialog dialog = new BackKeyExitDialog(this);
		// The exit dialog gets the event first; only when it does not consume it does default
		// activity handling run.
		return dialog.handleKeyEvent(event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			String action = getIntent().getAction();
			// The dashboard is started before finish, so leaving a screen opened from login lands
			// on the dashboard.
			if (a.a.a.b.a_2.b(action) && action.equals("LoginActivity")) {
				Intent dashboardIntent = new Intent(this,
						ConsignorDashboardActivity.class);
				startActivity(dashboardIntent);
			}
			finish();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// A new listener replaces the old one on each resume; tab changes made before the first
		// resume are not reported.
		tabHost.setOnTabChangedListener(new PaymentBoardTabChangeListener(this));
	}

}
