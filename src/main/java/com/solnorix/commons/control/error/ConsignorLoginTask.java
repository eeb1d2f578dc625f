/*
 * Login task for ReSignInHandler that signs in at the consigner login path and, on success,
 * replays a request that failed earlier. It stores the new account and session in SessionHolder.
 * It then adds the fresh session id, token and device id to the saved request parameters and sends
 * them again through the given dispatcher.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.util.Log;

import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.control.account.LoginTask;
import com.solnorix.commons.control.account.PendingRequest;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.session.SessionHolder;

class ConsignorLoginTask extends LoginTask {
    final ReSignInHandler owner;
    /**
     * Holds the parameters of the request to replay; sender is what dispatches and sends it again.
     */
    final TaskArgs action;
    final RequestDispatcher sender;

    ConsignorLoginTask(
            ReSignInHandler handler, Activity activity, TaskArgs action, RequestDispatcher sender) {
        super(activity);
        owner = handler;
        this.action = action;
        this.sender = sender;
    }

    @Override
    protected String getPath() {
        return "/mobile/auth/consigner/login";
    }

    @Override
    protected void onSignedIn(SessionInfo info) {
        UserInfo2 account = info.getAccount();
        Session session = info.getSession();

        // SessionHolder must be updated first, because the sid and st values below are read back
        // from it.
        SessionHolder.setAccountInfo(account);
        SessionHolder.setLoginInfo(session);

        Log.i("RemoteServiceAction", "auto re-sign in successfully, redo the RemoteServiceAction: " + getClass());
        RequestParams params = action.getParams();
        params.getMap().put("sid", SessionHolder.getLoginInfo().getId());
        params.getMap().put("st", SessionHolder.getLoginInfo().getToken());
        params.getMap().put("dfp", DeviceIdUtils.getDeviceUuid());

        PendingRequest request = sender.dispatch(new RequestParams[]{params});
        sender.send(request);
    }
}
