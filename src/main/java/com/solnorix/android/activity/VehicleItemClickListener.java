/*
 * Opens VehicleLocationRecordListActivity for a tapped row of the vehicle list, with the row's
 * Place passed as the "vehicle" extra.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.model.Place;

class VehicleItemClickListener implements AdapterView.OnItemClickListener {
    final VehicleListActivity activity;

    VehicleItemClickListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored unless the activity is in normalMode, so rows do not open details while
        // that flag is false.
        if (activity.normalMode) {
            Intent detailsIntent = new Intent(activity, VehicleLocationRecordListActivity.class);
            Place selectedVehicle = (Place) activity.vehicles.get(position);
            // The position indexes the activity's vehicles list directly. A null entry at that
            // position starts nothing.
            if (selectedVehicle != null) {
                detailsIntent.putExtra("vehicle", selectedVehicle);
                activity.startActivity(detailsIntent);
            }
        }
    }
}
