/*
 * Mirrors a Saturday check box into the activity's typeMap: checking stores the day's ordinal
 * mapped to its label, unchecking removes that key, and repeated checks overwrite the same single
 * entry.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

class SaturdayFlagCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ModelActivity activity;

  SaturdayFlagCheckListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.activity.typeMap.put(Weekday.Saturday.ordinal(), Weekday.Saturday.getLabel());
      return;
    }
    this.activity.typeMap.remove(Integer.valueOf(Weekday.Saturday.ordinal()));
  }
}
