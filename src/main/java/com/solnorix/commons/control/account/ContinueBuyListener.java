/*
 * Dialog button handler for the membership-expiry prompt raised after login: it opens the
 * application's service screen and closes the current activity.
 */
package com.solnorix.commons.control.account;

import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.commons.app.WuliuQQApplication;

class ContinueBuyListener implements android.content.DialogInterface.OnClickListener {

    final LoginTask2 owner;

    ContinueBuyListener(final LoginTask2 loginTask) {
        owner = loginTask;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        // The target class comes from WuliuQQApplication.getServiceClass(), and the action string
        // tags the launch with "LoginActivity"; finishing afterwards keeps the user from returning
        // to the current screen with Back.
        final Intent intent = new Intent(owner.activity, WuliuQQApplication.getServiceClass());
        intent.setAction("LoginActivity");
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }

}
