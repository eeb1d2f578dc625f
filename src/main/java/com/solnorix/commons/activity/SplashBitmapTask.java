/*
 * Downloads the image at the first URL argument off the UI thread. When a bitmap comes back, it is
 * saved as splash_bg.png at a fixed files path; a null result saves nothing.
 */
package com.solnorix.commons.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.solnorix.commons.activation.BitmapSaver;

import java.util.Collections;

public class SplashBitmapTask extends AsyncTask<String, Void, Bitmap> {

    @Override
    protected Bitmap doInBackground(String... params) {
        return BitmapSaver.downloadBitmap(params[0], Collections.EMPTY_MAP);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        if (result != null) {
            BitmapSaver.save(result, "/data/data/com.solnorix/files/splash_bg.png", 80);
        }
    }
}
