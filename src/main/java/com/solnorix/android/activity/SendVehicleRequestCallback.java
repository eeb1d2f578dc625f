/*
 * Runs the locate-vehicle request and, after the base success handling of the GpsRecord, runs the
 * vehicle list activity's selectionListener callback, which it reaches through the click listener
 * that started the request.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.GpsRecord;
import com.solnorix.android.task.LocateVehicleTask;

class SendVehicleRequestCallback extends LocateVehicleTask {
    final SendVehicleRequestClickListener clickListener;

    SendVehicleRequestCallback(SendVehicleRequestClickListener clickListener, Activity activity) {
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    protected void onSuccess(GpsRecord result) {
        super.onSuccess(result);
        clickListener.activity.selectionListener.execute();
    }
}
