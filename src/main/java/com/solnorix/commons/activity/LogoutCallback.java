/*
 * Runs after a successful logout for a BaseActivity. It clears local login state and sends the
 * user back to the home screen.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.LogoutTask;
import com.solnorix.commons.control.account.PendingRequest;
import com.solnorix.commons.session.SessionHolder;

class LogoutCallback extends LogoutTask {
    final BaseActivity activity;

    LogoutCallback(BaseActivity activity, Activity activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(final PendingRequest request) {
        super.onSuccess(request);
        // The ACTIVATED preference, the logged-on flag and both session holders are all cleared
        // together, so that later screens do not treat the user as signed in.
        Preferences.putBooleanPref("ACTIVATED", false);
        WuliuQQApplication.setLoggedOn(false);
        SessionHolder.setAccountInfo((UserInfo2) null);
        SessionHolder.setLoginInfo((Session) null);

        Intent intent = new Intent(this.activity,
                ((WuliuQQApplication) this.activity.getApplication()).getHomeClass());
        // CLEAR_TOP removes any activities above an existing home instance, so the back stack does
        // not lead back into signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
