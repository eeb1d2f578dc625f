package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.commons.bean.Message2;
import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.control.account.PendingRequest;

import java.util.Collections;

/**
 * Remote load for the history list.
 */
class FreightHistoryLoadTask extends RemoteTask {

    final FreightHistoryListActivity activity;

    FreightHistoryLoadTask(final FreightHistoryListActivity activity, final Activity context) {
        super(context);
        this.activity = activity;
    }

    public void onResult(final PendingRequest result) {
        // After the base class handles the result, an empty list is appended, so the rows that
        // MessageHistoryTask added stay.
        super.onResult(result);
        activity.adapter.appendData(Collections.<Message2>emptyList());
    }
}
