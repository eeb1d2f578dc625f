/*
 * Opens IdCardProductListActivity from the fill screen without extras, leaving the fill screen
 * open.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;

class OpenProductListClickListener implements View.OnClickListener {
  final FillIdCardInfoActivity activity;

  OpenProductListClickListener(FillIdCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, IdCardProductListActivity.class));
  }
}
