/*
 * Runs the consigner login against the SSO host and handles what follows a successful sign-in.
 * doLogin records the credentials in the session singleton, adds client, version and device fields
 * to the request parameters, and wraps the parsed result or the service error code in a
 * PendingRequest. onResult passes the SessionInfo to onLoginSuccess, which marks the app
 * activated, stores session and account, and then either opens the post-login screen or shows a
 * membership-expiry prompt whose buttons are ContinueBuyListener and LaterListener. In both cases
 * a ProfileRefreshTask then reloads the account in the background.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.error.ActivationHandler;
import com.solnorix.commons.control.error.ServiceTipDialogHandler;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.http.RequestExecutor;
import com.solnorix.commons.parser.LoginParser;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.session.AuthType;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.activation.HostProvider;
import com.solnorix.commons.activation.VersionInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LoginTask2 extends RequestDispatcher<Object> {

    public LoginTask2(final Activity loginActivity) {
        super(loginActivity);
        // Expired-service and unauthorized-device error codes are routed to dedicated handlers
        // rather than the default error handling.
        addHandler(ErrorCode.SERVICE_EXPIRED, new ActivationHandler());
        addHandler(ErrorCode.UNAUTHORIZED_DEVICE, ServiceTipDialogHandler.getInstance());
    }

    @Override
    protected PendingRequest doLogin(final String path, final Map allParams) {
        // 设置认证方式
        com.solnorix.commons.session.Session.getInstance().setAuthType(AuthType.WULIUQQ);
        // Username and password are read from the caller's parameter map and cast to String; a
        // missing key stores null.
        com.solnorix.commons.session.Session.getInstance().setUsername((String) allParams.get("username"));
        com.solnorix.commons.session.Session.getInstance().setPassword((String) allParams.get("password"));

        // 设置客户端版本号及操作系统版本号
        allParams.put("client", VersionInfo.getOsVersion());
        allParams.put("version", VersionInfo.getAppVersion());
        allParams.put("dfp", DeviceIdUtils.getDeviceUuid());

        final Parser request = LoginParser.getInstance();

        PendingRequest pendingRequest;
        try {
            // The path argument is not used; the endpoint always comes from getPath(), sent to the
            // SSO host chosen by the inherited secure flag.
            pendingRequest = new PendingRequest(
                    ResultStatus.OK,
                    RequestExecutor.execute(HostProvider.getHost(Endpoint.SSO, secure), getPath(), allParams, request, null, true).getResult()
            );
        } catch (final ServiceException e) {
            // A ServiceException becomes an ERROR PendingRequest carrying its error code, which
            // the handlers registered in the constructor can act on.
            pendingRequest = new PendingRequest(ResultStatus.ERROR, e.getErrorCode());
        }

        return pendingRequest;
    }

    // 认证路径
    protected String getPath() {
        return "/mobile/auth/consigner/login";
    }

    // 登录成功后跳转，并在后台刷新用户信息
    protected void onLoginSuccess(final SessionInfo sessionInfo) {
        // mark the app as activated if the account is verified as correct, this is important!
        Preferences.putBooleanPref("ACTIVATED", true);
        // The activated flag and logged-on state are set before any navigation, so they are in
        // place no matter which branch below runs.
        WuliuQQApplication.setLoggedOn(true);

        final Session session = sessionInfo.getSession();
        final UserInfo2 account = sessionInfo.getAccount();
        SessionHolder.setLoginInfo(session);
        SessionHolder.setAccountInfo(account);

        final Intent intent = new Intent(activity, ((WuliuQQApplication) activity.getApplication()).getLoginClass());

        // Both account dates are captured now, because ProfileRefreshTask later writes them onto
        // the refreshed profile so it keeps the values from the login response.
        final Date refreshDate = account.getStartDate();
        final Date originalDate = account.getEndDate();
        // startDate and endDate are derived from the session start time through the helper calls
        // with 5 and 2 as arguments; only endDate takes part in the branch below.
        final Date startDate = a.a.a.b.a.a_2.e(session.getStartTime(), 5);
        final Date endDate = a.a.a.b.a.a_2.c(startDate, 2);

        // With no end date on the account, or when the derived endDate is not after it, the user
        // goes straight on; otherwise the expiry prompt is shown.
        if (originalDate == null || !endDate.after(originalDate)) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            // Whole days from startDate to the account end date, truncated by integer division:
            // 10.5 days apart gives 10.
            final long days = (originalDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000);
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(StringIds.tips));
            final String msg = String.format(
                    activity.getString(StringIds.msg_membership_expiration_alert),
                    days,
                    activity.getString(StringIds.customer_service_tel)
            );
            builder.setMessage(msg);
            // The positive button opens the service screen through ContinueBuyListener, and the
            // negative one continues with the same intent through LaterListener.
            builder.setPositiveButton(StringIds.continueBuy, new ContinueBuyListener(this));
            builder.setNegativeButton(StringIds.later, new LaterListener(this, intent));
            builder.show();
        }

        // refresh the profile in the background
        new ProfileRefreshTask(this, activity, refreshDate, originalDate).execute(
                new RequestParams(new HashMap()));
    }

    @Override
    protected void onError(final ErrorCode errorCode) {
        super.onError(errorCode);
    }

    @Override
    protected void onResult(final Object result) {
        // The cast assumes the login parser produced a SessionInfo.
        onLoginSuccess((SessionInfo) result);
    }

    protected boolean showsDialog() {
        return true;
    }

    protected Endpoint getAuthMode() {
        return Endpoint.SSO;
    }

    protected boolean isCancelable() {
        return false;
    }

    protected Parser createRequest() {
        return LoginParser.getInstance();
    }

    protected String getMessage() {
        return activity.getString(StringIds.msg_logining);
    }

}
