/*
 * Signs in again after the retry button of the session dialog, using LoginTask with a progress
 * dialog. On success it stores the new session and replays the request saved in
 * DialogActivity.taskArgs.
 */
package com.solnorix.commons.activity;

import android.app.Activity;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.LoginTask;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.activation.DeviceIdUtils;

class SessionLoginTask extends LoginTask {
    final SessionRetryClickListener retryListener;

    SessionLoginTask(final SessionRetryClickListener retryListener, Activity activity) {
        super(activity);
        this.retryListener = retryListener;
    }

    @Override
    protected void onSuccess(final SessionInfo result) {
        // Account and session must be stored before the replay, because the parameters below read
        // the id and token back from SessionHolder.
        Preferences.putBooleanPref("ACTIVATED", true);
        final UserInfo2 accountInfo = result.getAccount();
        final Session loginInfo = result.getSession();
        SessionHolder.setAccountInfo(accountInfo);
        SessionHolder.setLoginInfo(loginInfo);

        // Retry failed requests.
        final RequestDispatcher dispatcher = DialogActivity.taskArgs
                .getTask();
        final RequestParams params = DialogActivity.taskArgs.getParams();
        // Any sid, st and dfp values already in the saved params are replaced, so the retried
        // request carries the new session id, token and device id.
        params.getParams().put("sid", SessionHolder.getLoginInfo().getId());
        params.getParams().put("st", SessionHolder.getLoginInfo().getToken());
        params.getParams().put("dfp", DeviceIdUtils.getDeviceUuid());
        dispatcher.submit(dispatcher.build(params));

        // The dialog closes only on success; failure handling stays with LoginTask.
        this.retryListener.dialogActivity.finish();
    }

    @Override
    protected boolean showsDialog() {
        return true;
    }

    @Override
    protected String getMessage() {
        return activity.getString(StringIds.msg_logining);
    }
}
