/*
 * Switches the vehicle list between filters from a radio group. It cancels any load and resets the
 * selection, then stores filterType and reloads. A checked id that matches no filter button
 * empties the list and shows the empty view.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.solnorix.android.R;

class VehicleFilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final VehicleListActivity activity;

    VehicleFilterCheckedListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The pending load is cancelled and the selection reset before filterType changes.
        activity.cancelLoad();
        activity.resetSelection();
        switch (checkedId) {
            case R.id.all_vehicles_radiobox:
                activity.filterType = 0;
                activity.refresh();
                break;
            // "on" sets filterType 1 and shows the location monitor after refreshing. "off" sets
            // 2, hides the edit panel and shows the monitor before refreshing.
            case R.id.on_vehicles_radiobox:
                activity.filterType = 1;
                activity.refresh();
                activity.locationMonitor.show();
                break;
            case R.id.off_vehicles_radiobox:
                activity.filterType = 2;
                activity.editPanel.setVisibility(View.GONE);
                activity.locationMonitor.show();
                activity.refresh();
                break;
            // This branch also runs when the group is cleared, which reports -1. The list is
            // emptied and hidden without any refresh.
            default:
                activity.filterType = -1;
                activity.locationMonitor.hide();
                activity.vehicles.clear();
                activity.listAdapter.notifyDataSetChanged();
                activity.listView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
