/*
 * Click handler that holds a dialog and a PostVehicleMessageActivity; a click only dismisses the
 * dialog, and onClick never uses the stored activity.
 */
package com.solnorix.android.activity;

import android.app.Dialog;
import android.view.View;

class DialogConfirmListener
implements View.OnClickListener {
    final PostVehicleMessageActivity activity;
    final Dialog dialog;

    DialogConfirmListener(PostVehicleMessageActivity postVehicleMessageActivity, Dialog dialog) {
        this.activity = postVehicleMessageActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
