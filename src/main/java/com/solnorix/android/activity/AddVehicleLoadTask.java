/*
 * Subclasses IsVehicleExistTask to hand a found vehicle to AddVehicleActivity.fillVehicle. The
 * base class's success handling runs first and the form is filled after it, so whatever the base
 * class does on success happens before the fields change.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.Place;
import com.solnorix.android.task.IsVehicleExistTask;

/**
 * Looks a plate up; a vehicle the server already knows fills the form.
 */
class AddVehicleLoadTask extends IsVehicleExistTask {

    final AddVehicleActivity activity;

    AddVehicleLoadTask(AddVehicleActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Place vehicle) {
        super.onSuccess(vehicle);
        // An unknown plate answers no vehicle, and the form stays as it is.
        if (vehicle != null) {
            activity.fillVehicle(vehicle);
        }
    }
}
