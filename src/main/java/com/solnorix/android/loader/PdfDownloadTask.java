package com.solnorix.android.loader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.solnorix.android.R;

import java.io.File;

/**
 * Expects two string params: params[0] is a URL prefix and params[1] a file name. The file name is
 * appended to the URL and also names the saved pdf. The result is always null; a download that
 * saved no pdf shows a failure instead of the result dialog.
 */
public class PdfDownloadTask extends AsyncTask<String, String, String> {

    /**
     * Filled from the response content length by the download thread.
     */
    long totalLength;

    /**
     * Bytes written so far, summed across all reads.
     */
    int downloadedLength = 0;

    /**
     * Set by the download thread once the pdf is written.
     */
    boolean saved;

    Activity activity;

    ProgressDialog progressDialog;

    private AlertDialog resultDialog;

    String fileName;

    /**
     * The argument is used as the full path of the pdf file. NEW_TASK lets the viewer start
     * outside the caller's task.
     */
    public static Intent createPdfViewIntent(String pdfDirPath) {
        File pdfFile = new File(pdfDirPath);
        Intent intent = new Intent(
            Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(pdfFile);

        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }
    
    
    public PdfDownloadTask(Activity activity) {
        this.activity = activity;
    }
    
    protected String downloadPdf(String... params) {
        fileName = params[1];
        new PdfDownloadThread(this, params[0] + fileName).run();
        return null;
    }
    
    // lets the download thread report progress through this task
    void publishDownloadProgress(String... values) {
        publishProgress(values);
    }
    
    protected void showDownloadCompleteDialog(String result) {
        super.onPostExecute(result);
        if (!saved) {
            progressDialog.dismiss();
            Toast.makeText(activity, R.string.err_download_failed, Toast.LENGTH_LONG).show();
            return;
        }
        resultDialog = new AlertDialog.Builder(activity).create();
        resultDialog.setMessage("下载完成,保单位于SD卡(内存卡)的“太平洋保单”目录下");
        resultDialog.setButton("查看保单", new ViewPdfClickListener(this));
        resultDialog.setButton2("关闭", new ClosePdfClickListener(this));
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        resultDialog.show();
    }

    /**
     * values[0] is a whole percent from 0 to 100, matching the dialog max.
     */
    protected void updateProgress(String... values) {
        super.onProgressUpdate(values);
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }

    @Override
    protected String doInBackground(String... params) {
        return downloadPdf(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showDownloadCompleteDialog(result);
    }

    /**
     * The progress dialog is built on the UI thread. progressDialog stays null until that runnable
     * has run.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.runOnUiThread(new ProgressDialogRunnable(this));
    }

    @Override
    protected void onProgressUpdate(String... values) {
        updateProgress(values);
    }
    
    

}
