/*
 * OK-button listener for ServiceExpiredHandler's dialog; it only dismisses the dialog, with no
 * navigation or state change.
 */
package com.solnorix.commons.control.error;

import android.content.DialogInterface;

class ServiceExpiredClickListener implements DialogInterface.OnClickListener {
    final ServiceExpiredHandler owner;

    ServiceExpiredClickListener(ServiceExpiredHandler handler) {
        owner = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
