/*
 * Mirrors a Thursday check box into the activity's typeMap: checking stores the day's ordinal
 * mapped to its label, unchecking removes that key, and repeated checks overwrite the same single
 * entry.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

class ThursdayFlagCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ModelActivity activity;

  ThursdayFlagCheckListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.activity.typeMap.put(Weekday.Thursday.ordinal(), Weekday.Thursday.getLabel());
      return;
    }
    this.activity.typeMap.remove(Integer.valueOf(Weekday.Thursday.ordinal()));
  }
}
