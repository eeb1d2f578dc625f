/*
 * Positive button of the remaining-premium failure dialog: it asks the protocol screen, reached
 * through the failed task's activity field, to load the remaining premium again.
 */
package com.solnorix.android.activity.insurance;

import android.content.DialogInterface;

class RetryClickListener implements android.content.DialogInterface.OnClickListener {
    final RemainingPremiumTask task;

    RetryClickListener(RemainingPremiumTask remainingpremiumtask) {
        task = remainingpremiumtask;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)  {
        task.activity.loadRemainingPremium();
    }
}
