/*
 * Click handler that closes the waybill editing screen by finishing EditWaybillActivity, with no
 * saving or prompting of its own.
 */
package com.solnorix.android.activity;

import android.view.View;

class EditWaybillCloseClickListener implements View.OnClickListener {

    private final EditWaybillActivity activity;

    EditWaybillCloseClickListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
