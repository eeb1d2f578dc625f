/*
 * Success callback for registration that turns the returned SessionInfo into a logged-on state. It
 * marks the app as activated in preferences, flags the application as logged on, stores account
 * and login info in SessionHolder, and sets the auth type and credentials on the Session
 * singleton. It then shows a toast, starts the application's login class and finishes
 * RegisterActivity.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;
import com.solnorix.commons.session.SessionHolder;

class RegisterResultCallback
extends RemoteTask {
    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity registerActivity, Activity activity) {
        super(activity);
        this.activity = registerActivity;
    }

    public void handleSession(SessionInfo sessionInfo) {
        Preferences.putBooleanPref("ACTIVATED", true);
        WuliuQQApplication.setLoggedOn(true);
        SessionHolder.setAccountInfo(sessionInfo.getAccount());
        SessionHolder.setLoginInfo(sessionInfo.getSession());
        Session.getInstance().setAuthType(AuthType.WULIUQQ);
        // The password is copied into the Session only when the account reports it as saved; the
        // username is set in both branches.
        if (sessionInfo.getAccount().isPasswordSaved()) {
            Session.getInstance().setUsername(sessionInfo.getAccount().getUserName());
            Session.getInstance().setPassword(sessionInfo.getAccount().getPassword());
        } else {
            Session.getInstance().setUsername(sessionInfo.getAccount().getUserName());
        }
        Toast.makeText(this.activity, "\u4fdd\u5b58\u6210\u529f", 1000).show();
        // The target class comes from getLoginClass, so the application object must be a
        // WuliuQQApplication or this cast throws.
        this.activity.startActivity(new Intent(this.activity, ((WuliuQQApplication)this.activity.getApplication()).getLoginClass()));
        // finish runs after startActivity, so the registration screen leaves the back stack once
        // the next screen is launched.
        this.activity.finish();
    }

    @Override
    public void onSuccess(Object object) {
        this.handleSession((SessionInfo)object);
    }
}
