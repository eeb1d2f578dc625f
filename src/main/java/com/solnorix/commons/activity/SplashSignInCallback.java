/*
 * Handles the sign-in result on the splash screen. Success stores the session and heads for the
 * login class. Before that, it warns with a dialog when the membership expiry date falls before a
 * date derived from the session start. Failure launches the main activity.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.session.SessionHolder;

import java.util.Date;

class SplashSignInCallback extends RemoteTask<SessionInfo> {
    final SplashActivity splashActivity;

    SplashSignInCallback(final SplashActivity splashActivity, Activity activity) {
        super(activity);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSuccess(final SessionInfo asi) {
        Preferences.putBooleanPref("ACTIVATED", true);
        WuliuQQApplication.setLoggedOn(true);
        Toast.makeText(splashActivity.getApplicationContext(), "登录成功！", Toast.LENGTH_SHORT).show();

        final UserInfo2 accountInfo = asi.getAccount();
        final Session loginInfo = asi.getSession();
        SessionHolder.setAccountInfo(accountInfo);
        SessionHolder.setLoginInfo(loginInfo);
        // The intent is built up front because the dialog's Later button reuses it to continue.
        Intent intent = new Intent(this.activity,
                ((WuliuQQApplication) this.activity.getApplication()).getLoginClass());

        // A null expiry date skips the warning and goes straight to the login class.
        Date date = accountInfo.getExpireDate();
        Date authDate = a.a.a.b.a.a_2.e(loginInfo.getStartTime(), 5);
        if (date != null && a.a.a.b.a.a_2.c(authDate, 2).after(date)) {
            // This counts whole days between the two dates, truncated toward zero by integer
            // division: 36 hours gives 1, and an expiry already past gives zero or a negative
            // count.
            long day = (date.getTime() - authDate.getTime()) / (24 * 60 * 60 * 1000);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(this.activity.getString(StringIds.tips));
            if (day > 0) {
                builder.setMessage(
                        String.format(
                                this.activity.getString(StringIds.msg_membership_expiration_alert), day,
                                this.activity.getString(StringIds.customer_service_tel)));
            } else {
                builder.setMessage(
                        String.format(
                                this.activity.getString(StringIds.msg_membership_expiration_alert),
                                day,
                                this.activity.getString(StringIds.customer_service_tel)));
            }
            // The two buttons decide the route. continueBuy redirects through the service class,
            // while later goes on to the login-class intent; both finish this activity.
            builder.setPositiveButton(StringIds.continueBuy, new LoginRedirectClickListener(this));
            builder.setNegativeButton(StringIds.later, new LaterClickListener(this, intent));

            builder.show();
        } else {
            // With no warning, the login class opens immediately and the splash activity closes.
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    @Override
    public void onFailure(ServiceException je) {
        super.onFailure(je);
        this.splashActivity.launchMainActivity();
        Log.e("SplashActivity", "sign in failed due to: " + je);
    }
}
