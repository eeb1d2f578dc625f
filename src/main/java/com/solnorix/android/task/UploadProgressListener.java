/*
 * Progress callback given to RequestClient.post for one image. Each call sends the image count and
 * the 1-based index to the task's handler for the status text. It then sets the dialog maximum to
 * the total size and publishes (transferred, total, current, count) through the task.
 */
package com.solnorix.android.task;

import android.os.Message;
import android.util.Log;

import com.solnorix.commons.activation.ProgressListener;

class UploadProgressListener implements ProgressListener {

    final UploadSingleImageTask task;
    final int index;
    UploadProgressListener(UploadSingleImageTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public void onProgress(long transferredSize, long totalSize) {
        Log.d("UploadSingleImageTask", String.format("uploading image %s of %s, transferred size: %s/%s", 
                index, task.imageCount, transferredSize, totalSize));
        Message msg = new Message();
        msg.arg1 = task.imageCount;
        msg.arg2 = index + 1;
        task.progressHandler.sendMessage(msg);
        // The long sizes are cast to int, so sizes above Integer.MAX_VALUE do not fit.
        task.progressDialog.setMax((int) totalSize);
        task.reportProgress((int) transferredSize, (int) totalSize, index + 1, task.imageCount);
    }
}
