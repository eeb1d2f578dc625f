/*
 * Handles the add-destination click for AddVehicleActivity. It reads the parent and child ids from
 * regionSelector, appends one of them to the activity's destinationIds list, refreshes the
 * destination views and resets the selector to -1. The list is capped at five entries.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.Toast;

class AddVehicleLineListener implements View.OnClickListener {

    private final AddVehicleActivity activity;

    AddVehicleLineListener(AddVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // With four ids present a click still adds one, making five; at five the else branch only
        // resets the selector and warns.
        if (activity.destinationIds.size() < 5) {
            long sid = activity.regionSelector.getPid();
            long cid = activity.regionSelector.getCid();

            // A child id above zero wins over the parent id. With sid=12 and cid=340 the list gets
            // 340; with sid=12 and cid=-1 it gets 12.
            if (sid > 0) {
                if (cid > 0) {
                    activity.destinationIds.add(cid);
                } else {
                    activity.destinationIds.add(sid);
                }

                // clear selection
                activity.regionSelector.clear();
                // The removal callback also runs after an add, so anything it recomputes from
                // destinationIds sees the new entry before the adapter redraws.
                activity.selectionListener.onItemRemoved();
                activity.destinationAdapter.notifyDataSetChanged();

                // Resetting to -1 makes a repeat click without a new selection fail the sid > 0
                // check instead of adding the same id again.
                activity.regionSelector.setPid(-1L);
                activity.regionSelector.setCid(-1L);
            } else {
                // Toast asks the user to choose an expected destination before adding.
                Toast.makeText(activity, "请先选择期望流向，然后进行添加！", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.regionSelector.clear();
            activity.regionSelector.setPid(-1L);
            activity.regionSelector.setCid(-1L);

            // Toast says that at most five expected destinations can be added.
            Toast.makeText(activity, "最多添加5个期望流向", Toast.LENGTH_SHORT).show();
        }
    }
}
