package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.model.Place;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

class SendVehicleRequestClickListener implements View.OnClickListener {
    final VehicleListActivity activity;

    SendVehicleRequestClickListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HashMap params = new HashMap();
        // Reads the selection entry stored under key 0. Selections are keyed by row index, so only
        // that row's place is sent.
        Place place = (Place) activity.selectedIds.get(0);
        params.put("vehicleId", place.getParentId());
        params.put("mobile", place.getPhone());
        new SendVehicleRequestCallback(this, activity).execute(new RequestParams(params));
    }
}
