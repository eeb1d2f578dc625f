/*
 * Uploads one waybill image through the single-image upload base class and parses the reply as a
 * WaybillSyncSet. The set is then merged into the local waybill store for the logged-in account.
 */
package com.solnorix.android.task.waybill;

import android.app.Activity;
import android.app.ProgressDialog;

import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.parser.LogisticsParser;
import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.task.UploadSingleImageTask;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.session.SessionHolder;

public class WaybillUpdateImageTask extends UploadSingleImageTask{

    /**
     * The progress dialog and field name are passed unchanged to the upload base class.
     */
    public WaybillUpdateImageTask(Activity activity, ProgressDialog progressDialog, String fieldName) {
        super(activity, progressDialog, fieldName);
    }

    @Override
    protected String getUrl() {
        return "/mobile/waybill/update-one-image.do";
    }

    protected void onImageUpdated(WaybillSyncSet logistisSyncSet){
        UserInfo2 userInfo = SessionHolder.getAccountInfo();
        // With no session account, the returned set is dropped; only the session cid is used for
        // the sync.
        if(userInfo != null){
            WaybillService.syncWaybills(userInfo.getCid(), logistisSyncSet);
        }
    }
    
    @Override
    protected void onSuccess(Object data) {
        onImageUpdated((WaybillSyncSet) data);
    }

    @Override
    protected Parser getParser() {
        return LogisticsParser.getInstance();
    }

}
