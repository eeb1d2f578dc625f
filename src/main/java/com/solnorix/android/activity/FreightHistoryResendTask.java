/*
 * Resend-message task that lets the base class handle the result, then empties the list, clears
 * the selection, switches the footer and reloads the data.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.task.ResendMessageTask;

class FreightHistoryResendTask extends ResendMessageTask {

    final FreightHistoryResendConfirmListener parent;

    FreightHistoryResendTask(final FreightHistoryResendConfirmListener parent, final Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    protected void onResult(final Void data) {
        super.onResult(data);
        // The rows are emptied first, so loadData starts from an empty list.
        parent.parent.activity.adapter.getData().clear();
        parent.parent.activity.resetSelection();
        parent.parent.activity.footerSwitcher.showNext();
        parent.parent.activity.loadData();
    }
}
