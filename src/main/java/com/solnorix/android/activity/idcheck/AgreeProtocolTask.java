/*
 * Runs when the free-service activation started from the protocol screen succeeds. After the
 * parent's own handling it opens FillIdCardInfoActivity with activate set to true and finishes the
 * protocol screen.
 */
package com.solnorix.android.activity.idcheck;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.android.task.ActivateFreeServiceTask;

class AgreeProtocolTask extends ActivateFreeServiceTask {
  final AgreeProtocolClickListener owner;

  AgreeProtocolTask(AgreeProtocolClickListener owner, Activity activity) {
    super(activity);
    this.owner = owner;
  }

  @Override
  protected void onSuccess(Object o) {
   onAgreeSuccess((Void)o);
  }

  protected void onAgreeSuccess(Void response) {
    super.onAgreeSuccess(response);

    Intent intent = new Intent(activity, FillIdCardInfoActivity.class);
    intent.putExtra("activate", true);
    activity.startActivity(intent);
    // Finishing the protocol screen removes it from the back stack.
    owner.activity.finish();
  }
}
