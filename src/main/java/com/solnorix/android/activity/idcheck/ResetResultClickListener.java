/*
 * Prepares the check result screen and shares it. The action bar, score, device id, screenshot
 * title and description, and QR code are hidden first, then shareImage runs.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;

import com.solnorix.android.R;

class ResetResultClickListener implements View.OnClickListener {
  final IdCardCheckResultActivity activity;

  ResetResultClickListener(IdCardCheckResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // None of these views are shown again here.
    activity.actionBar.setVisibility(View.GONE);
    activity.findViewById(R.id.score).setVisibility(View.GONE);
    activity.findViewById(R.id.tv_device_id).setVisibility(View.GONE);
    activity.findViewById(R.id.screenshot_title).setVisibility(View.GONE);
    activity.findViewById(R.id.screenshot_desc).setVisibility(View.GONE);
    activity.findViewById(R.id.qrcode).setVisibility(View.GONE);
    activity.shareImage();
  }
}
