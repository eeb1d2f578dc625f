/*
 * Confirm-button handler for resending selected freight messages that builds parameters with
 * buildDeleteParams and runs FreightHistoryResendTask with them.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

import com.solnorix.commons.control.account.RequestParams;

class FreightHistoryResendConfirmListener implements DialogInterface.OnClickListener {

    final FreightHistoryResendClickListener parent;

    FreightHistoryResendConfirmListener(final FreightHistoryResendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        RequestParams params = parent.activity.buildDeleteParams();
        // The task gets this listener so that its callback can reach the list activity through
        // parent.parent.
        new FreightHistoryResendTask(this, parent.activity).execute(params);
    }
}
