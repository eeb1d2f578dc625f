package com.solnorix.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * Shows the HTML passed in the "CardTip" extra, which must be a String, in a title-less WebView
 * page.
 */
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
		// Must come before setContentView; Android rejects window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903163);
		findViewById(2131296550).setVisibility(View.GONE);
		findViewById(2131296551).setVisibility(View.GONE);
		findViewById(2131296621).setOnClickListener(new RechargeTipBackListener(this));
		((TextView) findViewById(2131296607)).setText("充值卡种类介绍");
		((WebView) findViewById(2131296746)).loadDataWithBaseURL(
                "about:blank",
                (String) getIntent().getSerializableExtra("CardTip"),
                "text/html",
                "utf-8",
                null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
