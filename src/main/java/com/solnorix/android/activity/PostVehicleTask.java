/*
 * Callback for the vehicle-post request started by SubmitClickListener; on success it shows a long
 * toast and finishes the listener's PostVehicleMessageActivity.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.widget.Toast;

import com.solnorix.commons.control.account.RemoteTask;

class PostVehicleTask
extends RemoteTask {
    final SubmitClickListener listener;

    PostVehicleTask(SubmitClickListener submitClickListener, Activity activity) {
        super(activity);
        this.listener = submitClickListener;
    }

    @Override
    public void onSuccess(Object object) {
        // The untyped override casts the result to Void and delegates, so the returned value
        // itself is never used.
        this.onSuccess((Void)object);
    }

    public void onSuccess(Void result) {
        Toast.makeText(this.listener.activity, "\u53d1\u5e03\u8f66\u6e90\u4fe1\u606f\u6210\u529f!", Toast.LENGTH_LONG).show();
        this.listener.activity.finish();
    }
}
