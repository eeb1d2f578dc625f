/*
 * Downloads the latest Android package from the host given by HostProvider into the app's file
 * storage and then hands it to the system package viewer. The constructor already displays a
 * progress dialog. doInBackground fetches the file on a worker thread and reports success as a
 * Boolean. onPostExecute passes that Boolean to showResult, which dismisses the dialog and either
 * launches a view intent for the saved file or shows an error toast. Cancellation finishes the
 * activity instead.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.http.HttpClientFactory;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.activation.HostProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class DownloadLatestApkTask extends AsyncTask<Void, Void, Boolean> {

    private Activity activity;
    private final ProgressDialog progressDialog;

    /**
     * ProgressDialog.show both creates and displays the dialog, so it is visible from
     * construction, before execute is called.
     */
    public DownloadLatestApkTask(Activity activity) {
        this.activity = activity;
        this.progressDialog = ProgressDialog.show(
                activity,
                activity.getString(StringIds.download),
                activity.getString(StringIds.msg_downloading)
        );
    }

    @Override
    protected Boolean doInBackground(Void... durl) {
        HttpClient client = HttpClientFactory.create();

        String url = HostProvider.getHost(Endpoint.HOST, false) + "/software/m/android/latest";
        HttpGet get = new HttpGet(url);

        FileOutputStream f = null;
        Boolean result = null;
        try {
            HttpResponse response = client.execute(get);
            // An error answer is not saved as the package.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new IOException("Error " + response.getStatusLine().getStatusCode() + " while retrieving " + url);
            }

            InputStream inputStream = response.getEntity().getContent();

            // showResult looks up the package by this same name; opening without append mode
            // overwrites any earlier download.
            f = activity.openFileOutput("Example-Android.apk", Context.MODE_WORLD_READABLE);
            byte[] bytes = new byte[1024];
            int len;
            // The loop ends at end of stream, when read returns -1, and also on a zero-byte read.
            while ((len = inputStream.read(bytes)) > 0) {
                f.write(bytes, 0, len);
            }
            result = true;
        } catch (IOException e) {
            Log.e("DownloadLatestApkTask", "cannot download latest apk files due to: " + e);
            result = false;
        } finally {
            // f is still null when the request or the status check failed, so there is nothing to
            // close; a close error is only logged and leaves result unchanged.
            if (f != null) {
                try {
                    f.flush();
                    f.close();
                } catch (IOException e) {
                    Log.e("DownloadLatestApkTask", e.toString());
                }
            }
        }

        return result;
    }

    protected void showResult(Boolean result) {
        super.onPostExecute(result);

        progressDialog.dismiss();

        // True only when the whole body was copied without an IOException.
        if (result) {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            File apk = activity.getFileStreamPath("Example-Android.apk");
            if (apk.exists()) {
                intent.setDataAndType(
                        Uri.fromFile(apk),
                        "application/vnd.android.package-archive");
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, StringIds.err_download_failed, Toast.LENGTH_LONG).show();
            }
            // The activity is finished both after launching the viewer and after the missing-file
            // toast.
            activity.finish();

        } else
            Toast.makeText(activity, StringIds.err_download_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        activity.finish();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

}
