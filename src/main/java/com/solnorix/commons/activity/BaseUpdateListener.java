/*
 * Receives the Umeng update-check status for a BaseActivity and turns it into UI. A newer version
 * brings up the library's update dialog, and the other handled statuses show a short toast.
 */
package com.solnorix.commons.activity;

import android.util.Log;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class BaseUpdateListener implements UmengUpdateListener {

    BaseUpdateListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(final int updateStatus, final UpdateResponse updateInfo) {
        // Only statuses 0 to 3 are handled; any other value falls through the switch and the user
        // gets no feedback.
        switch (updateStatus) {

            case 0: // has update
            {
                Log.i("--->", "callback result");
                // The response from this check goes to the library's own dialog rather than a
                // dialog built here.
                UmengUpdateAgent.showUpdateDialog(this.activity, updateInfo);
                break;
            }
            case 1: // has no update
            {
                Toast.makeText(this.activity, "没有更新", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: // none wifi
            {
                Toast.makeText(this.activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: // time out
            {
                Toast.makeText(this.activity, "超时", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    final BaseActivity activity;
}
