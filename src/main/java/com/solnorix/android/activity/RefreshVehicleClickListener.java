package com.solnorix.android.activity;

import android.view.View;

class RefreshVehicleClickListener implements View.OnClickListener {
    final VehicleListActivity activity;

    RefreshVehicleClickListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Bound to refresh, this delegates entirely to the activity's loadPage.
        activity.loadPage();
    }
}
