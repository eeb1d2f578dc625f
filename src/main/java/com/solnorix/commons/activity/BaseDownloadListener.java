/*
 * Reports the end of a Umeng update download by toasting the raw result code on the activity
 * passed in at construction.
 */
package com.solnorix.commons.activity;

import android.widget.Toast;

import com.umeng.update.UmengDownloadListener;

class BaseDownloadListener implements UmengDownloadListener {

    BaseDownloadListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnDownloadEnd(final int result) {
        Toast.makeText(this.activity, "download result : " + result, Toast.LENGTH_SHORT).show();

    }

    final BaseActivity activity;
}
