/*
 * Finishes a waybill picture download by placing the bitmap into the browse screen's image view
 * and fitting it to the display. When the download yields no bitmap, a bundled default picture is
 * shown instead, so the view always gets an image.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import com.solnorix.android.R;
import com.solnorix.android.task.ImageDownloadTask;

class BrowseWaybillPicTask extends ImageDownloadTask {
    final BrowseWaybillPicActivity activity2;

    BrowseWaybillPicTask(BrowseWaybillPicActivity parentActivity, Activity activity, String fileName, String remotePath) {
        super(activity, fileName, remotePath);
        activity2 = parentActivity;
    }

    @Override
    protected void onBitmapLoaded(Bitmap bitmap) {
        super.onBitmapLoaded(bitmap);
        if (bitmap == null) {
            bitmap = ((BitmapDrawable) activity2.getResources().getDrawable(R.drawable.waybill_defaultpic)).getBitmap();
        }
        activity2.bitmap = bitmap;
        activity2.imageView.setImageBitmap(activity2.bitmap);
        activity2.imageView.setOnTouchListener(activity2);

        // Display metrics are filled in before fitToScreen and recenterImage run, and the
        // activity's imageMatrix is applied only after both.
        activity2.displayMetrics = new DisplayMetrics();
        activity2.getWindowManager().getDefaultDisplay()
                .getMetrics(activity2.displayMetrics);
        activity2.fitToScreen();
        activity2.recenterImage();
        activity2.imageView.setImageMatrix(activity2.imageMatrix);
    }
}
