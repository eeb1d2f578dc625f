/*
 * Shows a title-less page that renders HTML passed in the CardTip intent extra inside a WebView.
 * The title is fixed, and the switch-city and back-image buttons are hidden.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class RechargeCardTipActivity extends Activity {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recharge_card_tip);
		findViewById(R.id.switch_city_button).setVisibility(View.GONE);
		findViewById(R.id.back_img_button).setVisibility(View.GONE);
		findViewById(R.id.backButton).setOnClickListener(new RechargeTipBackListener(this));
		((TextView) findViewById(R.id.title)).setText("充值卡种类介绍");
		((WebView) findViewById(R.id.cardTipWebView)).loadDataWithBaseURL(
                "about:blank",
                (String) getIntent().getSerializableExtra("CardTip"),
                "text/html",
                "utf-8",
                null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the resume to the analytics agent.
		MobclickAgent.onResume(this);
	}

}
