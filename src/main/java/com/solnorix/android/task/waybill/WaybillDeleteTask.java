/*
 * Deletes a waybill on the server, then refreshes the local waybill store from the returned
 * WaybillSyncSet. onSuccess casts the parsed reply and passes it to onDeleted. onDeleted runs base
 * success handling, clears local waybills for the set's cid, and resyncs when logs came back.
 */
package com.solnorix.android.task.waybill;

import android.app.Activity;

import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.parser.LogisticsParser;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.session.SessionHolder;

import java.util.List;

public class WaybillDeleteTask extends RequestDispatcher {
    private int waybillId;

    public WaybillDeleteTask(Activity activity, int waybillId) {
        super(activity);
        this.waybillId = waybillId;
    }

    @Override
    protected String getUrl() {
        return "/mobile/waybill/delete.do";
    }
    
    protected void onDeleted(WaybillSyncSet logisticsSyncSet){
        super.onSuccess(logisticsSyncSet);
        List unsynchronizedWaybills =  logisticsSyncSet.getWaybillLogs();
        // Clearing comes first so the sync below rebuilds the store; when the log list is empty,
        // the store is left cleared.
        WaybillService.clearWaybills(logisticsSyncSet.getCid());
        if(unsynchronizedWaybills.size() > 0 ){
            // The resync uses the session account's cid and is skipped when nobody is logged in.
            UserInfo2 userInfo = SessionHolder.getAccountInfo();
            if(userInfo != null){
                WaybillService.syncWaybills(userInfo.getCid(), logisticsSyncSet);
            }
        }
    }

    @Override
    protected void onSuccess(Object data) {
        onDeleted((WaybillSyncSet) data);
    }
    
    @Override
    protected boolean isShowProgress() {
        return true;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return LogisticsParser.getInstance();
    }

}
