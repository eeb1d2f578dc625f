/*
 * Deletes the waybill at a list position. When the delete finishes, it reloads the waybill list by
 * walking from the confirm listener to its long-click listener and then to the list activity.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.task.waybill.WaybillDeleteTask;

class DeleteWaybillTask extends WaybillDeleteTask {

    final WaybillDeleteConfirmListener owner;

    DeleteWaybillTask(WaybillDeleteConfirmListener wbDeleteConfirmLister, Activity activity, int listPosition) {
        super(activity, listPosition);
        owner = wbDeleteConfirmLister;
    }

    @Override
    protected void onDeleted(WaybillSyncSet result) {
        super.onDeleted(result);
        owner.owner.activity.loadList();
    }
}
