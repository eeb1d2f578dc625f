/*
 * Responds to the select-all checkbox on the vehicle list. Checking it marks every adapter row as
 * checked and records each row's place in selectedIds, keyed by row index. Unchecking it clears
 * the selection and then redraws the list.
 */
package com.solnorix.android.activity;

import android.widget.CompoundButton;

import com.solnorix.android.model.Place;

class SelectAllVehiclesCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final VehicleListActivity activity;

    SelectAllVehiclesCheckedListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int amount = activity.listAdapter.getCount();
        if (isChecked) {
            for (int i = 0; i < amount; i++) {
                activity.checkedItems.put(i, true);
                Place place = (Place) activity.listAdapter.getItem(i);
                // Keys are row positions. For example, with 3 rows, selectedIds becomes {0, 1, 2}
                // mapped to the adapter's items at those positions.
                activity.selectedIds.put(i, place);
            }
        } else {
            // Row flags are reset only when every row is currently checked. If any row already
            // holds false, the individual row flags are left as they are, and only selectedIds is
            // cleared.
            if (!activity.checkedItems.containsValue(false)) {
                for (int i = 0; i < amount; i++) {
                    activity.checkedItems.put(i, false);
                }
            }
            activity.selectedIds.clear();
        }
        activity.listAdapter.notifyDataSetChanged();
    }
}
