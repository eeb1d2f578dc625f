/*
 * Dialog button handler that dismisses the dialog and then finishes EditWaybillActivity, so one
 * tap both closes the dialog and leaves the screen.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class EditWaybillDismissClickListener implements DialogInterface.OnClickListener {

    private final EditWaybillActivity activity;

    EditWaybillDismissClickListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        activity.finish();
    }
}
