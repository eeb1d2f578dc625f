/*
 * Downloads an image in the background with a conditional GET that reuses a cached copy at path.
 * If the cache file exists, its modification time is sent as If-Modified-Since. A 200 answer is
 * decoded and, when ImageSaveSwitch allows, saved over the cache. A 304 answer or any thrown error
 * falls back to decoding the cached file. Other status codes, or a 200 without a body, return
 * null.
 */
package com.solnorix.commons.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.util.Log;

import com.solnorix.commons.activation.BitmapSaver;
import com.solnorix.commons.activation.ImageSaveSwitch;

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

public class DownloadCacheImageTask extends AsyncTask<Void, Void, Bitmap> {
    private String url;
    private String path;

    public DownloadCacheImageTask(String path, String url) {
        this.path = path;
        this.url = url;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;

        Log.d("DownloadCacheImageTask", String.format("downloading image[url=%s]", url));

        File scratchfile = new File(path);

        // A new client is created for each task and is closed in the finally block whatever the
        // outcome.
        AndroidHttpClient client = AndroidHttpClient.newInstance("Yuntu4Dies");
        HttpGet httpGet = new HttpGet(url);
        if (scratchfile.exists()) {
            // Produces the HTTP date form "Day, DD Mon YYYY HH:MM:SS GMT"; the English locale and
            // GMT keep the day and month names and the zone in the form the header expects.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Uses the local file's timestamp rather than a date sent by the server, so the server
            // compares against the time the cache was written.
            String date = sdf.format(new Date(scratchfile.lastModified()));
            Log.d("DownloadCacheImageTask", String.format("image cache found, header \"Last-Modified\" is %s", date));
            httpGet.addHeader("If-Modified-Since", date);
        }
        try {
            HttpResponse response = client.execute(httpGet);

            int statusCode = response.getStatusLine().getStatusCode();
            Log.d("DownloadCacheImageTask", String.format("HTTP Status Code is %s", statusCode));

            if (statusCode == HttpStatus.SC_OK) {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    InputStream inputStream = null;
                    try {
                        inputStream = entity.getContent();
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        if (ImageSaveSwitch.isEnabled())
                            BitmapSaver.save(bitmap, scratchfile.getAbsolutePath(), 100);
                        Log.v("DownloadCacheImageTask", String.format("download succeed , return this image"));
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        entity.consumeContent();
                    }
                }
            } else if (statusCode == HttpStatus.SC_NOT_MODIFIED) {
                Log.v("DownloadCacheImageTask", String.format("no modifications were made to the image, will use image cache"));
                bitmap = BitmapFactory.decodeFile(scratchfile.getAbsolutePath());
            } else {
                Log.v("DownloadCacheImageTask", String.format(
                        "failed to download image[%s], server status code is: %s", url, statusCode));
            }
        } catch (Throwable t) {
            // Catching Throwable also covers runtime errors and out-of-memory during decoding;
            // aborting the request releases the connection before the cache fallback.
            Log.e("DownloadCacheImageTask", String.format("failed to download image[%s] due to exception: %s", url, t));
            httpGet.abort();
            if (scratchfile.exists()) {
                bitmap = BitmapFactory.decodeFile(scratchfile.getAbsolutePath());
            }
        } finally {
            if (client != null) {
                client.close();
            }
        }

        return bitmap;
    }
}
