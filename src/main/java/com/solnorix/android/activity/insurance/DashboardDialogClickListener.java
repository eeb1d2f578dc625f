/*
 * Handles the close button of the success dialog shown by InsuranceSubmitTask: it returns to the
 * consignor dashboard with clear-top set, resets the session account to an empty ContentCard, and
 * finishes the freight screen reached through the task's listener.
 */
package com.solnorix.android.activity.insurance;

import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.android.activity.ConsignorDashboardActivity;
import com.solnorix.android.model.ContentCard;
import com.solnorix.android.session.SessionHolder;

class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    final InsuranceSubmitTask task;

    DashboardDialogClickListener(InsuranceSubmitTask task) {
        this.task = task;
    }

    @Override public void onClick(DialogInterface dialog, int i) {
        Intent intent = new Intent(task.listener.activity, ConsignorDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        task.listener.activity.startActivity(intent);
        SessionHolder.setAccount(new ContentCard());
        task.listener.activity.finish();
    }
}
