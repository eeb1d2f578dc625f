/*
 * Download listener that UpdateClickListener creates on each update click. It reaches the version
 * activity through that listener and toasts the download result code.
 */
package com.solnorix.commons.activity;

import android.widget.Toast;

import com.umeng.update.UmengDownloadListener;

class DownloadEndListener implements UmengDownloadListener {
    final UpdateClickListener updateClickListener;

    DownloadEndListener(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }


    @Override
    public void OnDownloadEnd(final int result) {
        Toast.makeText(this.updateClickListener.activity, "download result : " + result, Toast.LENGTH_SHORT)
                .show();

    }

}
