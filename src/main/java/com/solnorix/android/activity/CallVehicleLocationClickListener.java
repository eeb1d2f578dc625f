/*
 * Click handler for the location record screen that opens the dialer prefilled with the phone
 * number of the vehicle that screen shows.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallVehicleLocationClickListener implements View.OnClickListener {
    final VehicleLocationRecordListActivity activity;

    CallVehicleLocationClickListener(VehicleLocationRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The number is read from the activity's vehicle at click time, so that field must be set
        // before the button can be pressed.
        Uri uri = Uri.parse("tel:" + activity.vehicle.getPhone());
        Intent callVehicleIntent = new Intent(Intent.ACTION_DIAL,uri);
        activity.startActivity(callVehicleIntent);
    }
}
