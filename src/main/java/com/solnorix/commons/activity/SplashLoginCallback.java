/*
 * Completes a splash-screen login. On success it marks the device activated and logged on, shows a
 * toast, stores the account and session, then lays out and finishes the splash activity. On
 * failure it opens the main activity instead.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.session.SessionHolder;

class SplashLoginCallback extends RemoteTask<SessionInfo> {
    final SplashActivity splashActivity;

    SplashLoginCallback(final SplashActivity splashActivity, Activity activity) {
        super(activity);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSuccess(final SessionInfo asi) {
        // The base RemoteTask success handling runs before any local state changes.
        super.onSuccess(asi);

        Preferences.putBooleanPref("ACTIVATED", true);
        WuliuQQApplication.setLoggedOn(true);
        Toast.makeText(splashActivity.getApplicationContext(), "登录成功！", Toast.LENGTH_SHORT).show();

        final UserInfo2 accountInfo = asi.getAccount();
        final Session loginInfo = asi.getSession();
        SessionHolder.setAccountInfo(accountInfo);
        SessionHolder.setLoginInfo(loginInfo);

        this.splashActivity.prepareLayout();
        this.splashActivity.finish();
    }

    @Override
    public void onFailure(ServiceException je) {
        // The main activity is launched even when sign-in fails, so the user does not stay on the
        // splash screen; the error is only logged.
        super.onFailure(je);
        this.splashActivity.launchMainActivity();
        Log.e("SplashActivity", "sign in failed due to: " + je);
    }
}
