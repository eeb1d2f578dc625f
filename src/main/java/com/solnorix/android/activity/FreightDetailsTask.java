/*
 * Network task for the freight details screen that marks the activity as loading while it runs and
 * hands the received ShippingFee to showDetails.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.ShippingFee;
import com.solnorix.android.task.PhoneListTask;
import com.solnorix.commons.control.account.PendingRequest;

class FreightDetailsTask extends PhoneListTask {

    final FreightDetailsActivity activity;

    FreightDetailsTask(final FreightDetailsActivity activity, final Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onResult(final ShippingFee data) {
        // The base class handles the result first, and then the activity displays it.
        super.onResult(data);
        activity.showDetails(data);
    }

    @Override
    public void onComplete(final PendingRequest task) {
        super.onComplete(task);
        // loaded is set to true in onPreExecute and stays true until this reset, so it marks a
        // request in flight.
        activity.loaded = false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.loaded = true;
    }
}
