/*
 * Negative button of the remaining-premium failure dialog: it closes the protocol screen instead
 * of retrying the load, reaching the screen through the task's activity field.
 */
package com.solnorix.android.activity.insurance;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    final RemainingPremiumTask task;

    CancelClickListener(RemainingPremiumTask remainingpremiumtask) {
        task = remainingpremiumtask;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)  {
        task.activity.finish();
    }
}
