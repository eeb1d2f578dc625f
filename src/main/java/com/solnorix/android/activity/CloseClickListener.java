/*
 * Closes the map screen by finishing its activity when the bound view is clicked.
 */
package com.solnorix.android.activity;

import android.view.View;

class CloseClickListener
  implements View.OnClickListener
{
  final MapLocationActivity activity;

  CloseClickListener(MapLocationActivity paramMapLocationActivity)
  {
    this.activity = paramMapLocationActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
