/*
 * Sends a waybill update with auth and a loading message, and parses the reply with
 * LogisticsParser into a WaybillSyncSet. It mirrors the create task apart from the URL, and leaves
 * success handling to the base dispatcher.
 */
package com.solnorix.android.task.waybill;

import android.app.Activity;

import com.solnorix.android.R;
import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.android.parser.LogisticsParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;

public class WaybillUpdateTask extends RequestDispatcher<WaybillSyncSet> {

    public WaybillUpdateTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrl() {
        return "/mobile/waybill/update.do";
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
    
    @Override
    protected String getProgressMessage() {
        // The text comes from R.string.msg_loading, the same string the create task uses.
        return activity.getResources().getString(R.string.msg_loading);
    }

}
