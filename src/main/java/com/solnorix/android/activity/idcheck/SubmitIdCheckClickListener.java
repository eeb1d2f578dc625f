/*
 * Sends the typed name and ID card number as n and icn to IdCardCheckedBeforeTask once the form
 * passes validateInput.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;

import com.solnorix.android.task.idcheck.IdCardCheckedBeforeTask;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;
import java.util.Map;

class SubmitIdCheckClickListener implements View.OnClickListener {
  final FillIdCardInfoActivity activity;

  SubmitIdCheckClickListener(FillIdCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // saveFields runs on every tap, even when validation then fails.
    activity.saveFields();
    if (activity.validateInput()) {
      Map params = new HashMap();
      params.put("n", activity.nameEdit.getText().toString());
      params.put("icn", activity.idNumberEdit.getText().toString());

      new IdCardCheckedBeforeTask(activity).execute(
          new RequestParams(params));

      // submitting is set only after a valid submission has started; a failed validation leaves it
      // unchanged.
      activity.submitting = true;
    }
  }
}
