/*
 * Runnable that only sends empty message 1 to activity.handler; Handler.sendEmptyMessage may be
 * called from any thread.
 */
package com.solnorix.android.activity;

/**
 * Asks the history screen's handler, from another thread, to leave edit mode.
 */
class CancelTask implements Runnable {

    final FreightHistoryListActivity activity;

    CancelTask(FreightHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
