/*
 * Starts one BitmapLoadTask per request to fetch an image into an ImageView, building the URL from
 * ImageUrls after URL-encoding the file name.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.widget.ImageView;

import java.net.URLEncoder;

public class ImageLoader {
    Activity activity;

    public ImageLoader(Activity activity) {
        this.activity = activity;
    }

    private void startLoadTask(ImageView imageView, String url, String saveDir) {
        BitmapLoadTask bitmapLoadTask = new BitmapLoadTask(this, activity, url, saveDir, imageView);
        bitmapLoadTask.execute();
    }

    public void loadEncodedImage(ImageView view, String targetDir, String fileName) {
        String url = ImageUrls.getConsignorImageUrl(URLEncoder.encode(fileName));

        // The consignor URL is null when no account is signed in, and then no task starts.
        if (url != null) {
            startLoadTask(view, url, targetDir);
        }
    }

    public void loadImage(ImageView view, String targetDir, String fileName) {
        String url = ImageUrls.getImageUrl(URLEncoder.encode(fileName));
        startLoadTask(view, url, targetDir);
    }
}
