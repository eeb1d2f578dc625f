/*
 * Passes arg1 (image count) and arg2 (current image, 1-based) from upload progress messages to the
 * task's status-text update.
 */
package com.solnorix.android.task;

import android.os.Handler;
import android.os.Message;

class UploadHandler extends Handler {
    final UploadSingleImageTask task;
    UploadHandler(UploadSingleImageTask task) {
        this.task = task;
    }
    @Override
    public void handleMessage(Message msg) {
        task.updateUploadMessage(msg.arg1, msg.arg2);
    }
}
