/*
 * Mirrors a Wednesday check box into the activity's typeMap: checking stores the day's ordinal
 * mapped to its label, unchecking removes that key, and repeated checks overwrite the same single
 * entry.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

class WednesdayFlagCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ModelActivity activity;

  WednesdayFlagCheckListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.activity.typeMap.put(Weekday.Wednesday.ordinal(), Weekday.Wednesday.getLabel());
      return;
    }
    this.activity.typeMap.remove(Integer.valueOf(Weekday.Wednesday.ordinal()));
  }
}
