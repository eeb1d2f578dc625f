/*
 * Closes the model screen on click by finishing the activity, without showing the exit dialog
 * first.
 */
package com.solnorix.android.activity;

import android.view.View;

class ModelCloseClickListener
  implements View.OnClickListener
{
  final ModelActivity activity;

  ModelCloseClickListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
