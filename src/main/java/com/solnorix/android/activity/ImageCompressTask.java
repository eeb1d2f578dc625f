/*
 * Background task for SelectImageActivity. It first shows a saving progress dialog the user cannot
 * cancel. It then normalizes one file off the UI thread with the activity's normalizeFile and,
 * back on the UI thread, passes the resulting file and its CertType to finishTask. The raw
 * AsyncTask overrides only cast their arguments and forward to the typed helpers.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.solnorix.commons.bean.CertType;

import java.io.File;

class ImageCompressTask
extends AsyncTask {
    final SelectImageActivity activity;
    final CertType certType;
    final File file;

    ImageCompressTask(SelectImageActivity selectImageActivity, CertType certType, File file) {
        this.activity = selectImageActivity;
        this.certType = certType;
        this.file = file;
    }

    /**
     * Runs on the worker thread; the params are ignored and only the file given to the constructor
     * is used.
     */
    protected File normalizeInBackground(Void ... params) {
        return this.activity.normalizeFile(this.file);
    }

    protected void handleResult(File file) {
        super.onPostExecute(file);
        this.activity.finishTask(file, this.certType);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.normalizeInBackground((Void[])params);
    }

    @Override
    protected void onPostExecute(Object object) {
        this.handleResult((File)object);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the activity. setCancelable(false) means the back key cannot
        // dismiss it while the work runs.
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.setMessage(this.activity.getString(R.string.is_saving));
        this.activity.progressDialog.show();
    }
}
