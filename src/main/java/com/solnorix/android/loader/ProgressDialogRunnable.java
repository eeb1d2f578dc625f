/*
 * Builds and shows a cancelable horizontal progress dialog scaled 0 to 100, storing it on the task
 * so progress updates and the completion step can reach it.
 */
package com.solnorix.android.loader;

import android.app.ProgressDialog;

class ProgressDialogRunnable implements Runnable {
    final PdfDownloadTask task;

    ProgressDialogRunnable(PdfDownloadTask task) {
        this.task = task;
    }

    public void run() {
        task.progressDialog = new ProgressDialog(task.activity);
        task.progressDialog.setMessage("下载中...");
        task.progressDialog.setIndeterminate(false);
        task.progressDialog.setMax(100);
        task.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        task.progressDialog.setCancelable(true);
        task.progressDialog.show();
    }
}
