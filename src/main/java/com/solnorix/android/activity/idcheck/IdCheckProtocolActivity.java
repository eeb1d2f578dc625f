/*
 * Shows the ID check service protocol as HTML in a WebView, taking the text from the MobclickAgent
 * online config parameter IdCheckProtocol, and hides the add button.
 */
package com.solnorix.android.activity.idcheck;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.R;
import com.solnorix.commons.activity.BaseActivity;

public class IdCheckProtocolActivity extends BaseActivity {
  @Override
  protected int getTitleResId() {
    return R.string.title_idcheck_service_protocol;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.webview_layout;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    WebView webView = (WebView) findViewById(R.id.webview);
    findViewById(R.id.add_btn).setVisibility(View.GONE);

    String content = MobclickAgent.getConfigParams(this, "IdCheckProtocol");
    // With about:blank as the base URL, the page is built from the string alone.
    webView.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
  }
}
