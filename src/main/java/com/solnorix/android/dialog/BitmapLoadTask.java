/*
 * Downloads an image through ImageDownloadTask and puts the result into a given ImageView, falling
 * back to the all_small_bg drawable when no bitmap arrives. The ImageLoader that starts it
 * supplies the activity used to reach resources.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.solnorix.android.R;
import com.solnorix.android.task.ImageDownloadTask;

class BitmapLoadTask extends ImageDownloadTask {

    final ImageLoader loader;
    final ImageView imageView;

    BitmapLoadTask(ImageLoader loader,
                          Activity activity,
                          String imageFileUrl,
                          String targetDir,
                          ImageView imageView) {
        super(activity, imageFileUrl, targetDir);
        this.loader = loader;
        this.imageView = imageView;
    }

    @Override
    protected void onBitmapLoaded(Bitmap bitmap) {
        super.onBitmapLoaded(bitmap);
        if (bitmap == null) {
            BitmapDrawable drawable = (BitmapDrawable) loader.activity.getResources().getDrawable(R.drawable.all_small_bg);
            bitmap = drawable.getBitmap();
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onPostExecute(Bitmap o) {
        // The result goes through onBitmapLoaded so that both the superclass handling and the
        // fallback run.
        Bitmap bitmap = (Bitmap) o;
        onBitmapLoaded(bitmap);
    }
}
