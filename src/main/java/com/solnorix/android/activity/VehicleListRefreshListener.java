/*
 * Adapts the Callback interface so that running it makes the vehicle list activity load vehicles.
 */
package com.solnorix.android.activity;

import com.solnorix.android.adapter.Callback;

class VehicleListRefreshListener implements Callback {
    final VehicleListActivity activity;

    VehicleListRefreshListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.loadVehicles();
    }
}
