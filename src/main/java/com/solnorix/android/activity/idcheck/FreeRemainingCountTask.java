/*
 * Fetches the remaining free count and shows it on FillIdCardInfoActivity. The request is not
 * silent and shows progress. The string parser hands the raw response text to onSuccess, which
 * passes it to handleResponse. On a service error the count view shows the text for fetch failed.
 */
package com.solnorix.android.activity.idcheck;

import android.app.Activity;

import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.StringParser;

import org.json.JSONObject;

import a.a.a.b.a_2;

class FreeRemainingCountTask extends RequestDispatcher {
  final FillIdCardInfoActivity activity;

  FreeRemainingCountTask(FillIdCardInfoActivity activity, Activity activity1) {
    super(activity1);
    this.activity = activity;
  }

  @Override
  protected String getUrl() {
    return "/mobile/idcheck/free-remaining.do";
  }

  @Override
  protected void onError(ServiceException e) {
    super.onError(e);
    activity.remainCountView.setText("获取失败");
  }

  @Override
  protected void onSuccess(Object result) {
    handleResponse((String) result);
  }

  protected void handleResponse(String result) {
    if (a_2.d(result)) {

      // Any parse failure is swallowed, so the count view keeps whatever it showed before.
      try {
        JSONObject json = new JSONObject(result);
        String content = json.optString("content");
        if (a_2.c(content)) {
          // remainCount is read from the whole response object, not from content, and a missing
          // key gives 0. The value is stored in a static field of FillIdCardInfoActivity, so every
          // instance shares it.
          JSONObject contentJson = new JSONObject(result);
          FillIdCardInfoActivity.remainCount = contentJson.optInt("remainCount");
          activity.remainCountView.setText(FillIdCardInfoActivity.remainCount + " 次");
        }
      } catch (Exception e) {

      }

    }
  }

  @Override
  protected boolean isSilent() {
    return false;
  }

  @Override
  protected Endpoint getResponseType() {
    return Endpoint.ICS;
  }

  @Override
  protected boolean isShowProgress() {
    return true;
  }

  @Override
  protected Parser createParser() {
    return StringParser.getInstance();
  }
}
