/*
 * Manual update check from the version screen. It turns on Umeng logging, allows checks off wifi,
 * and turns off the automatic popup so that VersionActivity's updateListener decides what to show.
 * It then starts the check.
 */
package com.solnorix.commons.activity;

import android.view.View;

import com.umeng.common.Log;
import com.umeng.update.UmengUpdateAgent;

class UpdateClickListener implements View.OnClickListener {

    UpdateClickListener(final VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Log.LOG = true;
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(activity.updateListener);
        UmengUpdateAgent.setOnDownloadListener(new DownloadEndListener(this));
        UmengUpdateAgent.update(this.activity);
    }

    final VersionActivity activity;
}
