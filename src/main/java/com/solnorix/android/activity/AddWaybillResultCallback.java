/*
 * Extends the waybill create task so that, after the base success handling, the returned sync set
 * is passed to WaybillService.syncWaybills for the session account. The add-waybill screen then
 * reloads the waybill whose id is the sync set's cid.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.util.Log;

import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.task.waybill.WaybillCreateTask;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

class AddWaybillResultCallback extends WaybillCreateTask {
    final AddWaybillActivity activity;

    AddWaybillResultCallback(AddWaybillActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(WaybillSyncSet syncSet) {
        // The base handler runs first. Syncing, reloading and logging happen only when the sync
        // set is non-null and SessionHolder returns an account, so with no logged-in user the
        // screen is left unchanged.
        super.onSuccess(syncSet);
        if (syncSet != null) {
            UserInfo2 user = SessionHolder.getAccountInfo();
            if (user != null) {
                WaybillService.syncWaybills(user.getId(), syncSet);
                activity.loadWaybill((int) syncSet.getCid());
                Log.v("AddWaybillActivity", "当前ID is : " + (int) syncSet.getCid());
            }
        }
    }
}
