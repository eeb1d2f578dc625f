/*
 * Home button of the dialog screen. It starts the application's home activity from the activity
 * behind the dialog, closes that activity, and then closes the dialog itself.
 */
package com.solnorix.commons.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.solnorix.commons.app.WuliuQQApplication;

class HomeClickListener implements View.OnClickListener {
    final DialogActivity dialogActivity;

    HomeClickListener(final DialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public void onClick(final View arg0) {
        this.dialogActivity.activity.startActivity(new Intent(this.dialogActivity.activity,((WuliuQQApplication)this.dialogActivity.activity.getApplication()).getHomeClass()));
        // A failure while finishing the underlying activity is only logged, so the dialog still
        // closes.
        try {
            // Try to close current one.
            this.dialogActivity.activity.finish();
        } catch (Exception e) {
            Log.e(DialogActivity.TAG, e.toString());
        }
        this.dialogActivity.finish();
    }
}
