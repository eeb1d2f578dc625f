/*
 * Cancel-button listener for BackKeyExitDialog that only dismisses the dialog, leaving the user in
 * the current activity.
 */
package com.solnorix.commons.control.error;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final BackKeyExitDialog owner;

    CancelClickListener(BackKeyExitDialog dialog) {
        owner = dialog;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
