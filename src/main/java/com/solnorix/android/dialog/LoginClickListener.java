/*
 * Opens LoginActivity and finishes the current activity, so going back from login does not return
 * to it.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.android.activity.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
    final Activity activity;

    LoginClickListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
