/*
 * Dialog button handler that closes the dialog and then passes handleConfirm the list position
 * that was fixed when the listener was built.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class EditWaybillConfirmDialogListener implements DialogInterface.OnClickListener {

    private final EditWaybillActivity activity;
    private final int position;

    EditWaybillConfirmDialogListener(final EditWaybillActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        // The dialog is dismissed first, so handleConfirm always runs with the dialog already
        // closed.
        activity.handleConfirm(position);
    }
}
