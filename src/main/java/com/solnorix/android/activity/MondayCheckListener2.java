/*
 * Keeps ModelActivity's unitMap in step with the Monday checkbox. Checking it adds key
 * Monday.ordinal(), which is 1 because Empty comes first, mapped to its label; unchecking it
 * removes that key.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

class MondayCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    final ModelActivity activity;

    MondayCheckListener2(ModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.unitMap.put(Weekday.Monday.ordinal(), Weekday.Monday.getLabel());
        } else {
            activity.unitMap.remove(Integer.valueOf(Weekday.Monday.ordinal()));
        }
    }

}
