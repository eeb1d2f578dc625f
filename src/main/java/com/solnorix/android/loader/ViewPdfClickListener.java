/*
 * Result-dialog button that opens the downloaded PDF in an external viewer, rebuilding the path
 * from the storage directory and the task's file name the same way the download thread saved it.
 */
package com.solnorix.android.loader;

import android.content.DialogInterface;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.activation.StoragePaths;

class ViewPdfClickListener implements DialogInterface.OnClickListener {
    final PdfDownloadTask task;

    ViewPdfClickListener(PdfDownloadTask task) {
        this.task = task;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        String pdfDirPath = StoragePaths.insuranceDir + task.fileName + ".pdf";
        try {
            task.activity.startActivity(PdfDownloadTask.createPdfViewIntent(pdfDirPath));
        } catch (Throwable t) {
            Toast.makeText(task.activity, String.format(task.activity.getString(R.string.view_pdf_no_app), pdfDirPath), Toast.LENGTH_LONG).show();
        }

    }
}
