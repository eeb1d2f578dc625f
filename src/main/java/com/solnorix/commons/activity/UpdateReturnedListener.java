/*
 * Turns the Umeng update status for VersionActivity into feedback. A newer version brings up the
 * library's update dialog; no update, no wifi and timeout each show a toast.
 */
package com.solnorix.commons.activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateReturnedListener implements UmengUpdateListener {

    UpdateReturnedListener(final VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(final int updateStatus, final UpdateResponse updateInfo) {
        // Statuses outside 0 to 3 match no case and show nothing.
        switch (updateStatus) {

            case 0: // has update
            {
                // No dialog appears any other way, because UpdateClickListener turns off the
                // automatic popup before the check.
                UmengUpdateAgent.showUpdateDialog(this.activity, updateInfo);
                break;
            }
            case 1: // has no update
            {
                Toast.makeText(this.activity, "您的版本已是最新版本！", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: // none wifi
            {
                Toast.makeText(this.activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: // time out
            {
                Toast.makeText(this.activity, "请求服务器超时，请稍后再试！", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    final VersionActivity activity;
}
