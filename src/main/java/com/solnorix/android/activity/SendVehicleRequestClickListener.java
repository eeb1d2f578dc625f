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
        // Reads the single selected entry. Selections are keyed by row index, so the place is taken
        // from whichever row is selected.
        Place place = (Place) activity.selectedIds.values().iterator().next();
        params.put("vehicleId", place.getParentId());
        params.put("mobile", place.getPhone());
        new SendVehicleRequestCallback(this, activity).execute(new RequestParams(params));
    }
}
