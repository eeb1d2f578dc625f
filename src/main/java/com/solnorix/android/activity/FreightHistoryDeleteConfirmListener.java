/*
 * Confirm-button handler for deleting selected freight messages that builds parameters with
 * buildDeleteParams and runs FreightHistoryDeleteTask with them.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

import com.solnorix.commons.control.account.RequestParams;

class FreightHistoryDeleteConfirmListener implements DialogInterface.OnClickListener {

    final FreightHistoryDeleteClickListener parent;

    FreightHistoryDeleteConfirmListener(final FreightHistoryDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        RequestParams params = parent.activity.buildDeleteParams();
        // Passing this listener lets the task reach the list activity through parent.parent.
        new FreightHistoryDeleteTask(this, parent.activity).execute(params);
    }
}
