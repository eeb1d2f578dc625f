/*
 * When the progress dialog is cancelled, cancels the linked image download and allows its running
 * thread to be interrupted.
 */
package com.solnorix.android.task;

import android.content.DialogInterface;

class ImageTaskCancelListener implements DialogInterface.OnCancelListener {
    final ImageDownloadTask task;

    ImageTaskCancelListener(ImageDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        task.cancel(true);
    }
}
