/*
 * Close-message task that, when its result arrives, empties the list, clears the selection, leaves
 * edit mode and reloads the list.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.task.CloseMessageTask;

class FreightHistoryCloseTask extends CloseMessageTask {

    final FreightHistoryCloseConfirmListener parent;

    FreightHistoryCloseTask(final FreightHistoryCloseConfirmListener parent, final Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    protected void onResult(final Void data) {
        // The rows are cleared and edit mode is left before super.onResult, so the base handling
        // runs on an empty list; the footer switch and the reload come after it.
        parent.parent.activity.adapter.getData().clear();
        parent.parent.activity.resetSelection();
        parent.parent.activity.editMode = false;

        super.onResult(data);

        parent.parent.activity.footerSwitcher.showNext();
        parent.parent.activity.loadData();
    }
}
