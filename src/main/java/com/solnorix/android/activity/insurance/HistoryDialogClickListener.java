/*
 * Handles the history button of the success dialog: it opens InsuranceHistoryActivity, resets the
 * session account to an empty ContentCard and finishes the freight screen, without the clear-top
 * flag the close button sets.
 */
package com.solnorix.android.activity.insurance;

import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.android.model.ContentCard;
import com.solnorix.android.session.SessionHolder;

class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    final InsuranceSubmitTask task;

    HistoryDialogClickListener(InsuranceSubmitTask task) {
        this.task = task;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        task.listener.activity.startActivity(new Intent(task.listener.activity, InsuranceHistoryActivity.class));
        SessionHolder.setAccount(new ContentCard());
        task.listener.activity.finish();
    }
}
