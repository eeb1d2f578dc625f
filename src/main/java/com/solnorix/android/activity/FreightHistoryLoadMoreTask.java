package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.commons.bean.Message2;
import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.control.account.PendingRequest;

import java.util.Collections;

/**
 * Callback for the load-more request.
 */
class FreightHistoryLoadMoreTask extends RemoteTask {

    final FreightHistoryLoadMoreClickListener parent;

    FreightHistoryLoadMoreTask(final FreightHistoryLoadMoreClickListener parent, final Activity activity) {
        super(activity);
        this.parent = parent;
    }

    public void onResult(final PendingRequest result) {
        // After the base class handles the result, an empty list is appended, so the rows that
        // MessageHistoryTask added stay.
        super.onResult(result);
        parent.activity.adapter.appendData(Collections.<Message2>emptyList());
    }
}
