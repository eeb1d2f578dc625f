/*
 * Opens IdCheckProtocolActivity, which shows the service protocol, from the fill screen without
 * finishing it.
 */
package com.solnorix.android.activity.idcheck;

import android.content.Intent;
import android.view.View;

class OpenProtocolClickListener implements View.OnClickListener {
  final FillIdCardInfoActivity activity;

  OpenProtocolClickListener(FillIdCardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, IdCheckProtocolActivity.class));
  }
}
