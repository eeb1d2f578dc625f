/*
 * Submits the confirmed ID card for checking. Once a_2.b accepts the text typed into inputField,
 * it builds the request from the activity's idCardInfo plus that text and runs IdCheckRequestTask;
 * without idCardInfo it shows a toast instead.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;
import java.util.Map;

import a.a.a.b.a_2;

class ConfirmIdCardClickListener implements View.OnClickListener {
  final ConfirmIdCardInfoActivity activity;

  ConfirmIdCardClickListener(ConfirmIdCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // A rejected input ends the click silently, with no message.
    if (!a_2.b(activity.inputField.getText().toString())) {
      return;
    }

    Map params = new HashMap();
    if (activity.idCardInfo != null) {
      params.put("n", activity.idCardInfo.getName());
      params.put("icn", activity.idCardInfo.getIdCardNumber());
      params.put("ppwd",
          activity.inputField.getText().toString());

      // Memo and remark go out as m and pln only when they are non-null and pass a_2.d; otherwise
      // those keys are left out.
      String description = activity.idCardInfo.getMemo();
      if (description != null && a_2.d(description)) {
        params.put("m", description);
      }

      String recordId = activity.idCardInfo.getRemark();
      if (recordId != null && a_2.d(recordId)) {
        params.put("pln", recordId);
      }

      new IdCheckRequestTask(this, activity)
          .execute(new RequestParams(params));
    } else {
      Toast.makeText(activity, activity.getString(R.string.dialog_cancel_register),
          26).show();
    }
  }
}
