/*
 * Switches from login to the consignor dashboard: recolors the jump link, stores true in the
 * isJumpChooseLoginActivity preference, then starts the dashboard. The login activity is not
 * finished, so it stays on the back stack beneath the dashboard.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.commons.app.Preferences;

class JumpToConsignorClickListener
  implements View.OnClickListener
{
  final LoginActivity activity;

  JumpToConsignorClickListener(LoginActivity paramLoginActivity)
  {
    this.activity = paramLoginActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    ((TextView)this.activity.findViewById(R.id.jumpLoginTextView)).setTextColor(this.activity.getResources().getColor(R.color.text_color2));
    Preferences.putBooleanPref("isJumpChooseLoginActivity", true);
    this.activity.startActivity(new Intent(this.activity, ConsignorDashboardActivity.class));
  }
}
