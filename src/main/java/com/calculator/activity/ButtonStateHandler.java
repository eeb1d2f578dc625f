/*
 * Receives messages on the handler that BaseActivity passes to ExpandAnimator and records the
 * expand state by updating the activity's systole flag and the expand button's background
 * drawable.
 */
package com.calculator.activity;

import android.os.Handler;
import android.os.Message;

class ButtonStateHandler extends Handler {
    final BaseActivity activity;
    ButtonStateHandler(BaseActivity owner) {
        activity = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // what == 1 marks the collapsed systole state; every other value is treated as expanded.
        if (msg.what == 1) {
            activity.systole = true;
            activity.expandButton.setBackgroundDrawable(activity.getResources().getDrawable(
                    activity.getResources().getIdentifier("cpic_btn_systole", "drawable", activity.getPackageName())));
        } else {
            activity.systole = false;
            activity.expandButton.setBackgroundDrawable(activity.getResources().getDrawable(
                    activity.getResources().getIdentifier("cpic_btn_expansion", "drawable", activity.getPackageName())));
        }
    }

}
