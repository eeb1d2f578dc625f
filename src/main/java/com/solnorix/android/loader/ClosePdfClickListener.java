/*
 * Closes the screen behind a PDF download: pressing the button finishes the task's activity,
 * whichever dialog or button fired.
 */
package com.solnorix.android.loader;

import android.content.DialogInterface;

class ClosePdfClickListener implements DialogInterface.OnClickListener {
    final PdfDownloadTask task;

    ClosePdfClickListener(PdfDownloadTask task) {
        this.task = task;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        task.activity.finish();
    }
}
