/*
 * Message handler for the freight history list: a message whose what is 1 clears the selection and
 * leaves edit mode, and any other message only reaches the base Handler.
 */
package com.solnorix.android.activity;

import android.os.Handler;
import android.os.Message;

class FreightHistoryHandler extends Handler {

    final FreightHistoryListActivity activity;

    FreightHistoryHandler(final FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.resetSelection();
            activity.editMode = false;
        }
        super.handleMessage(msg);
    }
}
