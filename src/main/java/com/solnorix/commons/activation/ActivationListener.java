/*
 * Finishes a remote sign-in. onComplete casts the response to SessionInfo and passes it to
 * handleActivation, which marks the app activated and logged on, stores the account and session in
 * SessionHolder, and copies the openId and access token held by the LoginRunnable into the Session
 * singleton. It then either opens the application's login class and finishes the activity, or
 * shows a renewal dialog. That dialog's ContinueBuyListener and LaterListener act on this task's
 * activity.
 */
package com.solnorix.commons.activation;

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
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.SessionHolder;

import java.util.Calendar;
import java.util.Date;

class ActivationListener extends RemoteTask {
    final LoginRunnable tokens;

    ActivationListener(LoginRunnable tokens, Activity activity) {
        super(activity);
        this.tokens = tokens;
    }

    public void handleActivation(SessionInfo i) {
        Preferences.putBooleanPref("ACTIVATED", true);
        WuliuQQApplication.setLoggedOn(true);
        UserInfo2 account = i.getAccount();
        Session session = i.getSession();
        SessionHolder.setAccountInfo(account);
        SessionHolder.setLoginInfo(session);
        // The token pair becomes the stored credentials: openId as username and access token as
        // password, under the TENCENT auth type.
        com.solnorix.commons.session.Session.getInstance().setAuthType(AuthType.TENCENT);
        com.solnorix.commons.session.Session.getInstance().setUsername(tokens.openId);
        com.solnorix.commons.session.Session.getInstance().setPassword(tokens.accessToken);
        Log.v("BaseUiListener", "openId is : " + tokens.openId);
        Log.v("BaseUiListener", "access_token received");

        Toast.makeText(activity, StringIds.authenticated, Toast.LENGTH_LONG).show();

        Intent intent = new Intent(activity, ((WuliuQQApplication) activity.getApplication()).getLoginClass());

        Date vip = account.getMembershipExpiryDate();
        // The reference date comes from the session start time, not the device clock, so remain
        // below counts from the server session.
        Date today = a.a.a.b.a.a_2.e(session.getStartTime(), Calendar.DATE);
        // Prompt for renewal only when the membership is about to expire.
        if (vip == null || !a.a.a.b.a.a_2.c(today, 2).after(vip)) {
            activity.startActivity(intent);
            activity.finish();
            return;
        }

        // Whole days left, truncated by integer division: an expiry 36 hours after today gives 1.
        long remain = (vip.getTime() - today.getTime()) / 86400000;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(StringIds.tips));
        builder.setMessage(String.format(
                activity.getString(StringIds.msg_membership_expiration_alert),
                remain, activity.getString(StringIds.customer_service_tel)
        ));
        builder.setPositiveButton(StringIds.continueBuy, new ContinueBuyListener(this));
        // Both buttons finish this activity, but only the negative one goes on to the login-class
        // intent built above.
        builder.setNegativeButton(StringIds.later, new LaterListener(this, intent));

        builder.show();
    }

    @Override
    public void onComplete(Object response) {
        // A response that is not a SessionInfo throws ClassCastException here, before any
        // preference or session state is written.
        SessionInfo i = (SessionInfo) response;
        handleActivation(i);
    }
}
