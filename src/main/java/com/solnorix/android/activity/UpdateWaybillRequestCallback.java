/*
 * Extends the waybill update task so that, after the base success handling, the returned sync set
 * is passed to WaybillService.syncWaybills for the session account. The update screen then reloads
 * the waybill by the sync set's cid.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.task.waybill.WaybillUpdateTask;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

class UpdateWaybillRequestCallback extends WaybillUpdateTask {
    final UpdateWaybillActivity activity;

    UpdateWaybillRequestCallback(UpdateWaybillActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(WaybillSyncSet syncSet) {
        super.onSuccess(syncSet);
        UserInfo2 user = SessionHolder.getAccountInfo();
        // Syncing happens only with a logged-in account. The reload below runs either way and
        // reads the sync set directly.
        if (user != null) {
            WaybillService.syncWaybills(user.getId(), syncSet);
        }
        activity.loadWaybill((int) syncSet.getCid());
    }
}
