/*
 * Requests a waybill synchronization in the background, with auth and no progress indicator, and
 * passes the parsed WaybillSyncSet to onSynchronized.
 */
package com.solnorix.android.task.waybill;

import android.app.Activity;

import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.parser.LogisticsParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;

public class WaybillSynchronizeTask extends RequestDispatcher<WaybillSyncSet> {

    public WaybillSynchronizeTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/waybill/synchronize.do";
    }

    @Override
    protected boolean isShowProgress() {
        return false;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected Parser getParser() {
        return LogisticsParser.getInstance();
    }

    @Override
    protected void onSuccess(WaybillSyncSet result) {
        onSynchronized(result);
    }

    /**
     * Empty hook that subclasses override to consume the result. The base onSuccess is not called
     * on this path.
     */
    protected void onSynchronized(WaybillSyncSet result) {
    }

}
