/*
 * Sends a click on the bound view to the activity's exit dialog rather than refreshing or closing
 * anything directly.
 */
package com.solnorix.android.activity;

import android.view.View;

class ModelRefreshClickListener
  implements View.OnClickListener
{
  final ModelActivity activity;

  ModelRefreshClickListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.showExitDialog();
  }
}
