/*
 * Opens FillIdCardInfoActivity with the current idCardInfo attached, then closes the confirm
 * screen.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;

import com.solnorix.android.dialog.InsurancePreferences;

class ConfirmToFillInfoAltListener implements View.OnClickListener {
  final ConfirmIdCardInfoActivity activity;

  ConfirmToFillInfoAltListener(ConfirmIdCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, FillIdCardInfoActivity.class);
    intent.putExtra("idCard", activity.idCardInfo);
    // While the isShowChargeTip preference is unset or false, the fill screen also gets activate
    // set to true.
    boolean isShow = InsurancePreferences.getBoolean2("isShowChargeTip", false);
    if(!isShow){
      intent.putExtra("activate", true);
    }
    activity.startActivityForResult(intent, 0);
    activity.finish();
  }
}
