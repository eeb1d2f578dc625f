/*
 * Click handler that forwards every click to the owning PostVehicleMessageActivity's handleBack
 * method, with that activity as its only state.
 */
package com.solnorix.android.activity;

import android.view.View;

class BackClickListener
implements View.OnClickListener {
    final PostVehicleMessageActivity activity;

    BackClickListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onClick(View view) {
        this.activity.handleBack();
    }
}
