/*
 * Click handler that calls finish on its PostVehicleMessageActivity for any click, closing the
 * whole screen.
 */
package com.solnorix.android.activity;

import android.view.View;

class DialogCancelListener
implements View.OnClickListener {
    final PostVehicleMessageActivity activity;

    DialogCancelListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
