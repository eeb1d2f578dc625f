/*
 * Shared error handler that recovers from an expired session. The first failing request starts a
 * sign-in and opens the waiting list; failures that arrive while the sign-in runs are queued. This
 * object is the sign-in task's callback: on success it resends each queued request with the new
 * session, and on failure it drops them. If no account is saved, it shows a message, opens the
 * home screen and clears the list on the next main-loop turn.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.VersionInfo;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.account.ResultCallback;
import com.solnorix.commons.control.account.ResultStatus;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会话失效时用保存的账号静默登录, 登录后重新提交原来的请求. 没有保存的账号时回到登录界面.
 * 同一时间只登录一次: 登录期间失败的请求等它登录后用新的会话重新提交.
 */
public class ReSignInHandler implements ErrorHandler, ResultCallback, Runnable {

    /**
     * Eager singleton, so every task shares one waiting list and one sign-in at a time.
     */
    private static final ReSignInHandler INSTANCE = new ReSignInHandler();

    // 登录期间失败的请求; 不在登录时为 null
    private List<TaskArgs> waiting;
    // 登录自己的回调, 它重新提交引起登录的请求
    private ResultCallback signedIn;

    private ReSignInHandler() {
    }

    public static ReSignInHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        // A non-null list means a sign-in is under way; this request waits for its result instead
        // of starting another.
        if (waiting != null) {
            waiting.add(args);
            return;
        }
        waiting = new ArrayList<TaskArgs>();
        Activity activity = args.getActivity();
        Session session = Session.getInstance();
        // Without a saved login there is nothing to sign in with, so the user is sent to the app's
        // home class.
        if (!session.isLoggedIn()) {
            Toast.makeText(activity, activity.getString(StringIds.err_session_expired), Toast.LENGTH_LONG).show();
            activity.startActivity(new Intent(activity, ((WuliuQQApplication) activity.getApplication()).getHomeClass()));
            // 同时失败的请求不再打开登录界面
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        // Accounts of type TENCENT sign in again by openid, taken from the stored username. The
        // request that triggered this goes to signedIn, so its own retry runs through
        // ReSignInRemoteCallback.
        if (AuthType.TENCENT.equals(session.getAuthType())) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("openid", session.getUsername());
            params.put("dfp", DeviceIdUtils.getDeviceUuid());
            params.put("client", VersionInfo.getOsVersion());
            params.put("version", VersionInfo.getAppVersion());
            signedIn = new ReSignInRemoteCallback(this, activity, args, args.getTask());
            new ConsignorSignInTask(this, activity)
                    .setCallback(this)
                    .execute(new RequestParams(params));
        } else {
            // With EMPTY as signedIn, the forwards in onStatus and onResult do nothing; the
            // triggering request and task are handed to ConsignorLoginTask instead.
            signedIn = ResultCallback.EMPTY;
            new ConsignorLoginTask(this, activity, args, args.getTask())
                    .setCallback(this)
                    .execute(new RequestParams(new HashMap<String, Object>()));
        }
    }

    public void run() {
        // Closes the window opened in handle, so a later failure may start recovery again.
        waiting = null;
    }

    public void onStatus(ResultStatus status) {
        signedIn.onStatus(status);
        if (status != ResultStatus.OK) {
            // On failure the queued requests are dropped without being resent or told of the
            // failure.
            waiting = null;
        }
    }

    /**
     * 登录成功: 等待的请求用新的会话重新提交.
     */
    public void onResult(Object result) {
        signedIn.onResult(result);
        // The list is taken and cleared before resending. A resent request that fails again then
        // starts a fresh sign-in instead of being added to the list this loop is walking.
        List<TaskArgs> signedInAgain = waiting;
        waiting = null;
        for (TaskArgs args : signedInAgain) {
            RequestDispatcher task = args.getTask();
            // dispatch rebuilds the request with the new session fields and runs it synchronously,
            // then send delivers its result through the task's normal hooks.
            task.send(task.dispatch(args.getParams()));
        }
    }
}
