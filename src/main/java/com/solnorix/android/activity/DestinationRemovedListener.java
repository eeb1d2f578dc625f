package com.solnorix.android.activity;

import com.solnorix.android.adapter.OnItemRemovedListener;

class DestinationRemovedListener
implements OnItemRemovedListener {
    final AddVehicleActivity activity;

    DestinationRemovedListener(AddVehicleActivity addVehicleActivity) {
        this.activity = addVehicleActivity;
    }

    public void onItemRemoved() {
        // The grid is GONE once the last destination is removed and VISIBLE otherwise.
        if (this.activity.destinationIds.size() == 0) {
            this.activity.destinationGrid.setVisibility(8);
            return;
        }
        this.activity.destinationGrid.setVisibility(0);
    }
}
