/*
 * Shows one day's waybills using the WaybillsListActivity setup. It adds a booth view and a
 * centred year-month-day heading drawn in a WebView, and labels the inherited button with the
 * inputFullDataToRender string.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.webkit.WebView;

import com.solnorix.android.R;

/** 每日运单列表页面 */
public class OneDayWaybillsListActivity extends WaybillsListActivity
{
	@Override
	protected void setupViews()
	{
		super.setupViews();

		// 显示该页面特定的视图
		// 顶部的日期标题，和中间的标签、人数视图
		findViewById(R.id.cBoothView).setVisibility(View.VISIBLE);
		WebView webView = (WebView) findViewById(R.id.cTxtView_date_statistic);
		// An alpha of 0 makes the WebView's own background transparent, while the page body still
		// paints #F5F5F5.
		webView.setBackgroundColor(0x00000000);
		// date[0], date[1] and date[2] fill the three %s slots before 年, 月 and 日, each passed
		// through Integer.valueOf first. The base URL is about:blank and no history URL is given.
		webView.loadDataWithBaseURL("about:blank", String.format("<html>\n" +
				"\t\t<body bgcolor=\"#F5F5F5\">\n" +
				"\t\t<div style=\"text-align:center\" >\n" +
				"<font size=\"5\" face=\"arial\" color=\"#666666\">&#160;%s</font><font face=\"arial\" color=\"#666666\">年</font><font size=\"5\" face=\"arial\" color=\"#666666\">&#160;%s</font><font face=\"arial\" color=\"#666666\">月</font><font size=\"5\" face=\"arial\" color=\"#666666\">&#160;%s</font><font face=\"arial\" color=\"#666666\">日</font></div>\n" +
				"</body>\n" +
				"</html>", Integer.valueOf(date[0]), Integer.valueOf(date[1]), Integer.valueOf(date[2])),
				"text/html", "utf-8",null);
	}

	@Override
	protected String getButtonLabel()
	{
		return getString(R.string.inputFullDataToRender);
	}
}
