/*
 * Leaves the free protocol screen for ConsignorCategoryTabActivity and finishes the protocol
 * screen, so it is not kept behind the new one.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;

import com.solnorix.android.activity.ConsignorCategoryTabActivity;

class OpenCategoryClickListener implements View.OnClickListener {

  final FreeIdCardProtocolActivity activity;

  OpenCategoryClickListener(FreeIdCardProtocolActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, ConsignorCategoryTabActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
