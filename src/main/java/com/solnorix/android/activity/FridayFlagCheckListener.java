/*
 * Mirrors a Friday check box into the activity's typeMap: checking stores the day's ordinal mapped
 * to its label, unchecking removes that key, and repeated checks overwrite the same entry.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

class FridayFlagCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ModelActivity activity;

  FridayFlagCheckListener(ModelActivity paramModelActivity)
  {
    this.activity = paramModelActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    if (paramBoolean)
    {
      this.activity.typeMap.put(Weekday.Friday.ordinal(), Weekday.Friday.getLabel());
      return;
    }
    this.activity.typeMap.remove(Integer.valueOf(Weekday.Friday.ordinal()));
  }
}
