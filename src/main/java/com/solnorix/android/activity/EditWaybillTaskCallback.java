/*
 * Image-update task for the waybill editor that lets the base class handle the result and then
 * replaces the session's order with a newly constructed Waybill.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.app.ProgressDialog;

import com.solnorix.android.model.Waybill;
import com.solnorix.android.session.SessionHolder;
import com.solnorix.android.task.waybill.WaybillUpdateImageTask;

class EditWaybillTaskCallback extends WaybillUpdateImageTask {

    private final EditWaybillActivity activity;

    EditWaybillTaskCallback(final EditWaybillActivity activity, final Activity context,
                            final ProgressDialog progressDialog, final String progressMsg) {
        super(context, progressDialog, progressMsg);
        this.activity = activity;
    }

    @Override
    protected void onResult(final Object data) {
        super.onResult(data);
        // This comes after super.onResult, so the base handling runs while the old order is still
        // in the session, and the order is replaced only afterwards.
        SessionHolder.setOrder(new Waybill());
    }
}
