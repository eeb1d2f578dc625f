/*
 * On a selection, colors the chosen item red, saves its position in priceIndex and rebuilds the
 * activity summary. Any position above 0 sets confirmExit; it is never cleared here, so going back
 * to 0 leaves it set.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class ModelFifthSpinnerListener
  implements AdapterView.OnItemSelectedListener
{
  final ModelActivity activity;

  ModelFifthSpinnerListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    ViewStyles.applyRedTextColor(paramView);
    this.activity.priceIndex = paramInt;
    this.activity.buildSummary();
    // For example, choosing position 2 stores 2 and sets the flag, while position 0 only stores 0.
    if (paramInt > 0)
      this.activity.confirmExit = true;
  }

  @Override
  public void onNothingSelected(AdapterView<?> paramAdapterView)
  {
  }
}
