/*
 * Later button of the membership-expiry dialog. It continues to the intent prepared by
 * SplashSignInCallback and then finishes the activity so that it leaves the back stack.
 */
package com.solnorix.commons.activity;

import android.content.DialogInterface;
import android.content.Intent;

class LaterClickListener implements DialogInterface.OnClickListener {
    final SplashSignInCallback callback;
    final Intent intent;

    LaterClickListener(final SplashSignInCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        this.callback.activity.startActivity(intent);
        this.callback.activity.finish();

    }
}
