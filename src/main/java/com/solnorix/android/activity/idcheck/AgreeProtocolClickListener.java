/*
 * Handles the agree button on the free protocol screen. With the agreement box ticked it starts
 * AgreeProtocolTask with empty parameters; otherwise a long toast asks the user to tick it.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;
import android.widget.Toast;

import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

class AgreeProtocolClickListener implements View.OnClickListener {

  final FreeIdCardProtocolActivity activity;

  AgreeProtocolClickListener(FreeIdCardProtocolActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.agreeCheckBox.isChecked()) {
      new AgreeProtocolTask(this, activity).execute(new RequestParams(new HashMap()));
    } else {
      Toast.makeText(activity, "请勾选同意《服务协议》", Toast.LENGTH_LONG).show();
    }
  }
}
