/*
 * Dismisses the delete confirmation dialog when its cancel button is pressed, leaving the waybill
 * list unchanged.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final WaybillsListItemLongClickListener owner;

    DialogDismissListener(WaybillsListItemLongClickListener ownerListener) {
        owner = ownerListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
