/*
 * Click handler for the vehicle list screen that opens the phone dialer prefilled with a fixed
 * service number.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CallServiceClickListener implements View.OnClickListener {
    final VehicleListActivity activity;

    CallServiceClickListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("tel:" + "000-00000000");
        // ACTION_DIAL only fills in the dialer, and the user still has to press call, so no call
        // permission is needed.
        Intent callVehicleIntent = new Intent(Intent.ACTION_DIAL, uri);
        activity.startActivity(callVehicleIntent);
    }
}
