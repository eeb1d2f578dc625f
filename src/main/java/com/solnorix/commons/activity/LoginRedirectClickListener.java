/*
 * Positive button of the membership-expiry dialog. It starts the application's service class with
 * the action LoginActivity, instead of naming an activity class directly. It then finishes the
 * current activity.
 */
package com.solnorix.commons.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.commons.app.WuliuQQApplication;

class LoginRedirectClickListener implements DialogInterface.OnClickListener {
    final SplashSignInCallback callback;

    LoginRedirectClickListener(final SplashSignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        Intent intent = new Intent(this.callback.activity,
                WuliuQQApplication.getServiceClass());
        intent.setAction("LoginActivity");
        this.callback.activity.startActivity(intent);
        this.callback.activity.finish();
    }
}
