/*
 * Mirrors a Tuesday check box into the activity's unitMap: checking stores the day's ordinal
 * mapped to its label, unchecking removes that key, and repeated checks overwrite the same entry.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

class TuesdayCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ModelActivity activity;

  TuesdayCheckListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.activity.unitMap.put(Weekday.Tuesday.ordinal(), Weekday.Tuesday.getLabel());
      return;
    }
    this.activity.unitMap.remove(Integer.valueOf(Weekday.Tuesday.ordinal()));
  }
}
