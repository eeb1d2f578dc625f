/*
 * Loads a recharge card image for the card details screen and uses the hint text to show progress
 * and failure.
 */
package com.solnorix.android.activity;

import android.graphics.Bitmap;

import com.solnorix.commons.task.DownloadCacheImageTask;

/**
 * 充值卡详情页面的图片加载任务
 */
class CardDetailsLoadTask extends DownloadCacheImageTask {

    final CardDetailsActivity activity;

    CardDetailsLoadTask( CardDetailsActivity parentActivity, String filename, String remotePath ) {
        super( filename, remotePath );
        activity = parentActivity;
    }

    @Override
    protected void onPostExecute( Bitmap bitmap ) {
        super.onPostExecute( bitmap );
        // The hint is cleared first so the loading message never stays; on a null bitmap it is
        // replaced with a download-failed message.
        activity.emptyHint.setText( "" );
        if ( bitmap != null ) {
            activity.cardImage.setImageBitmap( bitmap );
        } else {
            activity.emptyHint.setText( "下载失败" );
        }

    }

    protected void onPreExecute() {
        super.onPreExecute();
        activity.emptyHint.setText( "加载中......" );
    }
}
