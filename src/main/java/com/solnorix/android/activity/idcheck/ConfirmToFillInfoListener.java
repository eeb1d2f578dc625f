/*
 * Sends the user from the confirm screen back to FillIdCardInfoActivity, carrying the current
 * idCardInfo, and finishes the confirm screen.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;

import com.solnorix.android.dialog.InsurancePreferences;

class ConfirmToFillInfoListener implements View.OnClickListener {
  final ConfirmIdCardInfoActivity activity;

  ConfirmToFillInfoListener(ConfirmIdCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, FillIdCardInfoActivity.class);
    intent.putExtra("idCard", activity.idCardInfo);
    // activate is added only when isShowChargeTip is false or missing, the same condition under
    // which IdCheckRequestTask picks the free-check path.
    boolean isShow = InsurancePreferences.getBoolean2("isShowChargeTip", false);
    if(!isShow){
      intent.putExtra("activate", true);
    }
    activity.startActivityForResult(intent, 0);
    activity.finish();
  }
}
