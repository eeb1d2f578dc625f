/*
 * Opens IdCardListActivity from the fill screen; the fill screen is not finished and stays
 * underneath.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;

class OpenIdCardListClickListener implements View.OnClickListener {
  final FillIdCardInfoActivity activity;

  OpenIdCardListClickListener(FillIdCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, IdCardListActivity.class);
    activity.startActivity(intent);
  }
}
