/*
 * Shows the free service protocol fetched by FreeServiceProtocolTask. onSuccess casts the result
 * to a String and passes it to showProtocolHtml, which, after the parent's handling, loads it as
 * UTF-8 HTML into the protocol WebView.
 */
package com.solnorix.android.activity.idcheck;

import android.app.Activity;
import android.webkit.WebView;

import com.solnorix.android.R;
import com.solnorix.android.task.FreeServiceProtocolTask;

class ProtocolLoadTask extends FreeServiceProtocolTask {
  final FreeIdCardProtocolActivity activity;

  ProtocolLoadTask(FreeIdCardProtocolActivity activity, Activity activity1) {
    super(activity1);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(Object result) {
    showProtocolHtml((String) result);
  }

  protected void showProtocolHtml(String result) {
    super.showProtocolHtml(result);

    WebView webView = (WebView) activity.findViewById(R.id.protocol_webview);
    webView.loadDataWithBaseURL("about:blank", result, "text/html", "utf-8", null);
  }
}
