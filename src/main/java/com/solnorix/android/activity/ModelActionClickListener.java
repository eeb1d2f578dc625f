/*
 * Sends a click on the bound view to the activity's exit dialog rather than closing the screen
 * directly.
 */
package com.solnorix.android.activity;

import android.view.View;

class ModelActionClickListener
  implements View.OnClickListener
{
  final ModelActivity activity;

  ModelActionClickListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.showExitDialog();
  }
}
