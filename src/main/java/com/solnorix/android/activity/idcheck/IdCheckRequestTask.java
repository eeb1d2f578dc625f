/*
 * Sends the ID check submitted from the confirm screen and chooses its endpoint from the
 * isShowChargeTip preference.
 */
package com.solnorix.android.activity.idcheck;

import android.app.Activity;

import com.solnorix.android.dialog.InsurancePreferences;
import com.solnorix.android.task.idcheck.IdCardPayedTask;

class IdCheckRequestTask extends IdCardPayedTask {

  final ConfirmIdCardClickListener owner;

  IdCheckRequestTask(ConfirmIdCardClickListener owner, Activity activity) {
    super(activity);
    this.owner = owner;
  }

  @Override
  protected String getUrl() {
    // An unset or false preference selects the free-check path; true falls back to the parent's
    // URL.
    boolean isShow = InsurancePreferences.getBoolean2("isShowChargeTip", false);
    if(!isShow){
      return "/mobile/idcheck/free-check.do";
    }
    return super.getUrl();
  }
}
