/*
 * Opens MapLocationActivity for a tapped location record. It passes the vehicle details text, the
 * GPS record at that position (as a Serializable) and the vehicle's phone number.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class VehicleLocationItemClickListener implements AdapterView.OnItemClickListener {
    final VehicleLocationRecordListActivity activity;

    VehicleLocationItemClickListener(VehicleLocationRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent mapIntent = new Intent(activity, MapLocationActivity.class);
        mapIntent.putExtra("vehicleDetails", activity.infoBuilder.toString());
        // The record is cast to Serializable for putExtra, so the stored record type must
        // implement Serializable or the cast fails at click time.
        mapIntent.putExtra("vehicleLocation", (Serializable) activity.records.get(position));
        mapIntent.putExtra("tel", activity.vehicle.getPhone());
        activity.startActivity(mapIntent);
    }
}
