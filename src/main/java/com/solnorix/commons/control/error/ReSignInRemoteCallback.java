/*
 * Remote task for ReSignInHandler. Once the new sign-in succeeds, it marks the device activated
 * and the user logged on, saves the returned account and session in SessionHolder, and replays the
 * earlier request. The replay adds the new session id, token and device id to that request's
 * parameters and sends it through the given dispatcher.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.util.Log;

import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.PendingRequest;
import com.solnorix.commons.control.account.RemoteTask;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.session.SessionHolder;

class ReSignInRemoteCallback extends RemoteTask<SessionInfo> {
    final ReSignInHandler owner;
    final TaskArgs action;
    final RequestDispatcher sender;

    ReSignInRemoteCallback(ReSignInHandler handler, Activity activity, TaskArgs action, RequestDispatcher sender) {
        super(activity);
        owner = handler;
        this.action = action;
        this.sender = sender;
    }

    @Override
    public void onSignedIn(SessionInfo info) {
        // Set before the replay, so the app counts as activated and logged on even if the replayed
        // request fails again.
        Preferences.putBooleanPref("ACTIVATED", true);
        WuliuQQApplication.setLoggedOn(true);

        UserInfo2 account = info.getAccount();
        Session session = info.getSession();
        SessionHolder.setAccountInfo(account);
        // Must precede the puts below, which read sid and st back from SessionHolder.
        SessionHolder.setLoginInfo(session);

        Log.i("RemoteServiceAction", "auto re-sign in successfully, redo the RemoteServiceAction: " + getClass());
        RequestParams params = action.getParams();
        params.getMap().put("sid", SessionHolder.getLoginInfo().getId());
        params.getMap().put("st", SessionHolder.getLoginInfo().getToken());
        params.getMap().put("dfp", DeviceIdUtils.getDeviceUuid());

        PendingRequest request = sender.dispatch(params);
        sender.send(request);
    }
}
