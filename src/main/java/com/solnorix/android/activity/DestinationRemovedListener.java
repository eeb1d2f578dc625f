/*
 * Removal callback for AddVehicleActivity that runs after each item removal and shows or hides the
 * destination grid depending on whether any destination ids remain.
 */
package com.solnorix.android.activity;

import android.view.View;
import com.solnorix.android.adapter.OnItemRemovedListener;

class DestinationRemovedListener
implements OnItemRemovedListener {
    final AddVehicleActivity activity;

    DestinationRemovedListener(AddVehicleActivity addVehicleActivity) {
        this.activity = addVehicleActivity;
    }

    public void onItemRemoved() {
        // With an empty list the grid is set to GONE, so it takes no layout space; otherwise it is
        // made VISIBLE again.
        if (this.activity.destinationIds.size() == 0) {
            this.activity.destinationGrid.setVisibility(View.GONE);
            return;
        }
        this.activity.destinationGrid.setVisibility(View.VISIBLE);
    }
}
