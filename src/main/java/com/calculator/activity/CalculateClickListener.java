/*
 * Handles the expand button on the base-info screen by running a full calculation that shows error
 * messages and plays the animation, but only while systole is false.
 */
package com.calculator.activity;

import android.view.View;

class CalculateClickListener implements View.OnClickListener {

    final VehicleBaseInfoActivity activity;

    CalculateClickListener(VehicleBaseInfoActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        // While the flag is set the press does nothing, so the panel cannot be re-animated from
        // that state.
        if (!activity.systole) {
            activity.calculate(true);
        }
    }
}
