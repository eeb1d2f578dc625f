/*
 * Downloads an image on a background thread while a cancellable progress dialog is shown, using a
 * file on disk as a conditional-GET cache. If the cache file exists, its modification time is sent
 * as If-Modified-Since. A 200 reply is decoded and may be written back to the cache, and a 304
 * loads the cached file. Other statuses give a bundled default picture, while exceptions fall back
 * to the cache file first. onPreExecute shows the dialog, doInBackground runs downloadImage and
 * onPostExecute dismisses the dialog; cancelling the dialog cancels the task.
 */
package com.solnorix.android.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.util.Log;

import com.solnorix.android.R;
import com.solnorix.commons.activation.BitmapSaver;
import com.solnorix.commons.activation.ImageSaveSwitch;
import com.solnorix.commons.activation.ImageSize;
import com.solnorix.commons.app.WuliuQQApplication;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;

/**
 * 下载图片.
 * 
 */

public class ImageDownloadTask extends AsyncTask<Void, Integer, Bitmap> {

    /**
     * Local cache file path: it supplies the date header and the fallback image, and it is
     * rewritten after a successful download when saving is switched on.
     */
    private String cachePath;
    private String url;
    private Activity activity;
    /**
     * Created in onPreExecute and dismissed in onBitmapLoaded, so it is null before the task
     * starts.
     */
    private ProgressDialog progressDialog;

    /**
     * 图片下载的构造函数
     * 
     * @param activity
     *            在哪个Activity中下载
     * @param imagePath
     *            图片路径
     * @param url
     *            下载地址
     */
    public ImageDownloadTask(Activity activity, String imagePath, String url) {
        this.activity = activity;
        this.cachePath = imagePath;
        this.url = url;
    }

    protected Bitmap downloadImage(Void... params) {
        Log.d("DownloadCachableImageTask",
                String.format("downloading image[url=%s]", url));
        // The File is built even when nothing exists there yet, because existence decides both
        // whether a conditional header is sent and whether the exception path can fall back to it.
        File cacheFile = new File(cachePath);

        AndroidHttpClient client = AndroidHttpClient
                .newInstance("56QQ4Consignor");
        HttpGet get = new HttpGet(url);
        if (cacheFile.exists()) {
            // HTTP dates need English day and month names in GMT whatever the device locale and
            // zone; a localized or local-time value would not match the HTTP date format.
            SimpleDateFormat httpDateFormat = new SimpleDateFormat(
                    "EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
            httpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            String lastModifiedHeader = httpDateFormat.format(new Date(cacheFile.lastModified()));
            Log.d("DownloadCachableImageTask", String.format(
                    "image cache found, header \"Last-Modified\" is %s", lastModifiedHeader));
            get.addHeader("If-Modified-Since", lastModifiedHeader);
        }
        Bitmap bitmap = null;
        try {
            HttpResponse resp = client.execute(get);
            int statusCode = resp.getStatusLine().getStatusCode();
            Log.d("DownloadCachableImageTask", String.format("HTTP Status Code is %s", statusCode));
            // Only 200 is decoded; other success codes, such as 204, fall into the final branch
            // and return the default picture.
            if (statusCode == HttpStatus.SC_OK) {
                InputStream is = null;
                HttpEntity entity = resp.getEntity();
                if (entity != null) {
                    try {
                        is = entity.getContent();
                        bitmap = BitmapFactory.decodeStream(is);
                        // The cache copy is refreshed only when the save switch is on; otherwise
                        // an existing file keeps its old date for later If-Modified-Since headers.
                        if (ImageSaveSwitch.isEnabled()) {
                            BitmapSaver.save(bitmap, cacheFile.getAbsolutePath(), 80);
                        }
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                        // The stream is closed and the entity consumed even if decoding or saving
                        // throws, so the connection is released before the outer finally closes
                        // the client.
                        entity.consumeContent();
                    }
                    return bitmap;
                }
                // A 200 reply without an entity has no image data, so the bundled default picture
                // is returned.
                bitmap = ((BitmapDrawable) WuliuQQApplication.getAppContext()
                        .getResources().getDrawable(R.drawable.default_goods)).getBitmap(); 
                return bitmap;
            } else if (statusCode == HttpStatus.SC_NOT_MODIFIED) {
                Log.d("DownloadCachableImageTask",
                        String.format("no modifications were made to the image, will use image cache"));
                // The server confirmed the cached copy is current, so the file is loaded at
                // original size. A 304 can only follow the conditional header, which is sent only
                // when the file exists.
                bitmap = BitmapSaver.load(cacheFile, 1, ImageSize.ORIGINAL);
                return bitmap;
            } else {
                Log.e("DownloadCachableImageTask",
                        String.format("failed to download image[%s], server status code is: %s", url, statusCode));
                bitmap = ((BitmapDrawable) WuliuQQApplication.getAppContext().getResources()
                        .getDrawable(R.drawable.default_goods)).getBitmap(); 
                return bitmap;
            }
        } catch (Throwable t) {
            // Any throwable in the request or decoding ends here: the request is aborted, and the
            // cached file, if present, is preferred over the default picture.
            Log.e("DownloadCachableImageTask", String.format("failed to download image[%s] due to exception: %s", url, t));
            get.abort();
            if (cacheFile.exists()) {
                return BitmapSaver.load(cacheFile, 1, ImageSize.ORIGINAL);
            }
            bitmap = ((BitmapDrawable) WuliuQQApplication.getAppContext().getResources()
                    .getDrawable(R.drawable.default_goods)).getBitmap(); 
            return bitmap;
        } finally {
            if (client != null) {
                // Runs on every exit, including the returns inside the try and catch, so the
                // client is always closed.
                client.close();
            }
        }
    }

    protected void onBitmapLoaded(Bitmap result) {
        // Calls AsyncTask's own onPostExecute, not this class's override, so there is no loop back
        // into onBitmapLoaded.
        super.onPostExecute(result);
        // The check covers a dialog that was never created or is no longer showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return downloadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onBitmapLoaded(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(activity.getString(R.string.loading_tip));
        // A back key or outside tap on the dialog calls cancel(true) on this task through the
        // listener.
        progressDialog.setOnCancelListener(new ImageTaskCancelListener(this));
        progressDialog.show();
    }

}
