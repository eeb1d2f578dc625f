/*
 * Runs the delete-binding request and, after the base success handling, brings the vehicle list
 * activity's state in line with the deletion. It removes each selected place from the vehicles
 * list, resets every row's checked flag to false, unchecks select-all, clears the selection and
 * redraws the list.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.Place;
import com.solnorix.android.task.DeleteBindingVehiclesTask;

import java.util.Collection;

class DeleteVehiclesRequestCallback extends DeleteBindingVehiclesTask {
    final DeleteVehiclesClickListener clickListener;

    DeleteVehiclesRequestCallback(DeleteVehiclesClickListener clickListener, Activity activity) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    protected void onSuccess(Void result) {
        super.onSuccess(result);
        for (Place place : (Collection<Place>) clickListener.activity.selectedIds.values()) {
            // Places are matched by equality. A selected place that is no longer in the list is
            // skipped.
            if (clickListener.activity.vehicles.contains(place)) {
                clickListener.activity.vehicles.remove(place);
            }
        }
        // The checked map is rebuilt with one false entry per adapter row, indexed from 0. This
        // keeps row indices consistent after rows are removed.
        clickListener.activity.checkedItems.clear();
        int amount = clickListener.activity.listAdapter.getCount();
        for (int i = 0; i < amount; i++) {
            clickListener.activity.checkedItems.put(i, false);
        }
        clickListener.activity.selectAllCheckBox.setChecked(false);
        // The selection is cleared only after it has been used to remove the vehicles above, so
        // this order must stay.
        clickListener.activity.selectedIds.clear();
        clickListener.activity.listAdapter.notifyDataSetChanged();
    }
}
