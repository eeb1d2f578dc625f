/*
 * Mirrors a Thursday check box into the activity's unitMap: checking stores the day's ordinal
 * mapped to its label, unchecking removes that key, and repeated checks overwrite the same entry.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

class ThursdayCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ModelActivity activity;

  ThursdayCheckListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.activity.unitMap.put(Weekday.Thursday.ordinal(), Weekday.Thursday.getLabel());
      return;
    }
    this.activity.unitMap.remove(Integer.valueOf(Weekday.Thursday.ordinal()));
  }
}
