/*
 * Deletes the vehicles checked in the list by sending their parent ids as one comma-separated
 * "ids" parameter to DeleteVehiclesRequestCallback. That callback clears the list's selection
 * state when the request succeeds. With nothing selected, no request is sent.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.model.Place;
import com.solnorix.commons.control.account.RequestParams;

import java.util.Collection;
import java.util.HashMap;

class DeleteVehiclesClickListener implements View.OnClickListener {
    final VehicleListActivity activity;

    DeleteVehiclesClickListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HashMap params = new HashMap();
        StringBuffer ids = new StringBuffer();
        if (!activity.selectedIds.isEmpty()) {
            for (Place place : (Collection<Place>) activity.selectedIds.values()) {
                // Each selected place adds its parent id and a comma. For example, selected places
                // with parent ids 3 and 7 give "3,7,", and the last comma is removed below to give
                // "3,7".
                ids.append(place.getParentId()).append(",");
            }
            if (a.a.a.b.a_2.d(ids.toString())) {
                // drop the trailing comma
                params.put("ids", ids.delete(ids.length() - 1, ids.length()));
                // The StringBuffer itself is stored under "ids", not a String copy of it. The
                // callback gets this listener so that it can reach the list activity's selection
                // maps.
                new DeleteVehiclesRequestCallback(this, activity).execute(new RequestParams(params));
            }
        }
    }
}
