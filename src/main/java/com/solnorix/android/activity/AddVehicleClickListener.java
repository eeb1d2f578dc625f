/*
 * Click handler for the vehicle list screen that opens AddVehicleActivity through an explicit
 * intent, using the list activity as both context and launcher.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class AddVehicleClickListener implements View.OnClickListener {
    final VehicleListActivity activity;

    AddVehicleClickListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AddVehicleActivity.class));
    }
}
