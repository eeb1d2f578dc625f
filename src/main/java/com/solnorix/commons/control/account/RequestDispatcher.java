/*
 * Base for every server call, run as an AsyncTask. onPreExecute may show a progress dialog.
 * doInBackground normalizes the arguments, dispatch picks the first RequestParams, build adds
 * session fields or refuses the call, and doLogin runs it synchronously through RequestExecutor.
 * onPostExecute closes the dialog and send routes the PendingRequest to the success or error hooks
 * and then to the callback. The params from the last build are kept so error handlers can resubmit
 * the same request later.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.Endpoint;
import com.solnorix.commons.activation.HostProvider;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.control.error.ErrorHandler;
import com.solnorix.commons.control.error.HandlerRegistry;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.error.ServiceException;
import com.solnorix.commons.http.RequestExecutor;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.StringParser;
import com.solnorix.commons.session.SessionHolder;

import java.util.Map;

/**
 * 调用服务器的异步任务. 子类给出路径, 解析器和各种开关; 结果交给成功或失败的钩子, 再交给回调.
 * 同一个钩子在子类中有几个名字, 这里每个名字都调用下一个, 子类覆盖哪一个都会被调用.
 *
 * @param <T> 解析后的结果类型
 */
public abstract class RequestDispatcher<T> extends AsyncTask<Object, Integer, PendingRequest> {

    protected Activity activity;
    protected Activity hostActivity;
    protected Activity context;

    protected ProgressDialog progressDialog;
    protected ProgressDialog loadingDialog;

    /**
     * 超时, 毫秒.
     */
    protected int timeout = 30 * 1000;

    /**
     * Passed to HostProvider.getHost along with the endpoint to choose the host.
     */
    protected boolean secure = false;

    /**
     * Never null: setCallback swaps null for EMPTY, so send and the error hooks call it without
     * checks.
     */
    private ResultCallback callback = ResultCallback.EMPTY;

    /**
     * Error handlers keyed by ErrorCode, run in handleError before the error hooks.
     */
    private final HandlerRegistry handlers = new HandlerRegistry();

    /**
     * Set on each build, even one refused for lack of login, so handleError can pass the same
     * request to handlers for a retry.
     */
    private RequestParams params;

    public RequestDispatcher(Activity activity) {
        this.activity = activity;
        this.hostActivity = activity;
        this.context = activity;
    }

    /* 回调与错误处理器 */

    public RequestDispatcher<T> setCallback(ResultCallback callback) {
        this.callback = callback == null ? ResultCallback.EMPTY : callback;
        return this;
    }

    public RequestDispatcher<T> withCallback(ResultCallback callback) {
        return setCallback(callback);
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public RequestDispatcher<T> addHandler(ErrorCode errorCode, ErrorHandler handler) {
        handlers.register(errorCode, handler);
        return this;
    }

    public RequestDispatcher<T> addErrorHandler(ErrorCode errorCode, ErrorHandler handler) {
        return addHandler(errorCode, handler);
    }

    public RequestDispatcher<T> withErrorHandler(ErrorCode errorCode, ErrorHandler handler) {
        return addHandler(errorCode, handler);
    }

    /* 请求的设置, 每组名字是同一个设置 */

    protected String getUrlPath() {
        return getUrl();
    }

    protected String getUrl() {
        return getPath();
    }

    protected String getPath() {
        return "";
    }

    /**
     * Defaults to StringParser's shared instance unless some link in this chain is overridden.
     */
    protected Parser getParser() {
        return createRequest();
    }

    protected Parser createRequest() {
        return createParser();
    }

    protected Parser createParser() {
        return getResultParser();
    }

    protected Parser getResultParser() {
        return StringParser.getInstance();
    }

    /**
     * Defaults to Endpoint.HOST through getAuthMode.
     */
    protected Endpoint getDataType() {
        return getEndpoint();
    }

    protected Endpoint getEndpoint() {
        return getResponseType();
    }

    protected Endpoint getResponseType() {
        return getAuthMode();
    }

    protected Endpoint getAuthMode() {
        return Endpoint.HOST;
    }

    /**
     * Defaults to false, so requests go out without a session unless a subclass turns this on.
     */
    protected boolean requiresLogin() {
        return isAuthRequired();
    }

    protected boolean isAuthRequired() {
        return requiresSession();
    }

    protected boolean requiresSession() {
        return isSecuredRequest();
    }

    protected boolean isSecuredRequest() {
        return false;
    }

    protected boolean isCacheable() {
        return false;
    }

    protected boolean isPost() {
        return true;
    }

    /**
     * Defaults to true: the dialog shows unless isSilent or an earlier link is overridden.
     */
    protected boolean isShowProgress() {
        return showsDialog();
    }

    protected boolean showsDialog() {
        return isShowProgressDialog();
    }

    protected boolean isShowProgressDialog() {
        return !isSilent();
    }

    protected boolean isSilent() {
        return false;
    }

    protected boolean isCancelable() {
        return true;
    }

    protected String getLoadingMessage() {
        return getMessage();
    }

    protected String getMessage() {
        return getProgressMessage();
    }

    protected String getProgressMessage() {
        return activity.getString(StringIds.msg_loading);
    }

    /* 执行 */


    @Override
    protected void onPreExecute() {
        // Skips the dialog when the activity is gone or finishing, since a dialog cannot be shown
        // on a window that is closing; the request itself still runs.
        if (isShowProgress() && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            loadingDialog = progressDialog;
            progressDialog.setMessage(getLoadingMessage());
            progressDialog.setCancelable(isCancelable());
            // The cancel button is added only when the dialog is cancelable, so both settings
            // always agree.
            if (isCancelable()) {
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                        activity.getString(android.R.string.cancel), new CancelClickListener(this));
            }
            progressDialog.show();
        }
    }

    /**
     * 子类多用原始类型声明, 经 execute 传入的是 Object[]; 这里转成 RequestParams[].
     */
    @Override
    protected PendingRequest doInBackground(Object... params) {
        // A null varargs array becomes an empty one. Any element that is not a RequestParams
        // throws ClassCastException here, on the background thread.
        RequestParams[] requestParams = new RequestParams[params == null ? 0 : params.length];
        for (int i = 0; i < requestParams.length; i++) {
            requestParams[i] = (RequestParams) params[i];
        }
        return doInBackground(requestParams);
    }

    protected PendingRequest doInBackground(RequestParams... params) {
        return dispatch(params);
    }

    public PendingRequest dispatch(RequestParams... params) {
        // With no arguments a fresh empty map is used; arguments after the first are ignored.
        return build(params == null || params.length == 0 ? new RequestParams(null) : params[0]);
    }

    /**
     * 同步执行请求. 登录后的请求带上会话 sid, st 和设备标识 dfp; 需要登录而没有登录的不发送.
     */
    public PendingRequest build(RequestParams requestParams) {
        // Runs synchronously on the calling thread, so callers outside an AsyncTask must not be on
        // the main thread.
        params = requestParams;
        Map<String, Object> map = requestParams.getMap();
        Session session = SessionHolder.getLoginInfo();
        // Refused before any network work: the result is ERROR with NOT_AUTHENTICATED, which goes
        // through the normal error path and its handlers.
        if (session == null && requiresLogin()) {
            return new PendingRequest(ResultStatus.ERROR, ErrorCode.NOT_AUTHENTICATED);
        }
        // Session fields are added whenever a login exists, even for requests that do not require
        // one. The map is the caller's own, so the caller sees these keys afterward.
        if (session != null) {
            map.put("sid", session.getId());
            map.put("st", session.getToken());
            map.put("dfp", DeviceIdUtils.getDeviceUuid());
        }
        // doLogin is the network step for every request; LoginTask overrides it to add
        // credentials.
        return doLogin(getUrlPath(), map);
    }

    protected PendingRequest doLogin(String path, Map params) {
        try {
            // Only ServiceException is turned into a result. Any other exception from the executor
            // propagates out of the task.
            return RequestExecutor.execute(HostProvider.getHost(getDataType(), secure), path, params,
                    getParser(), null, true, isPost(), timeout);
        } catch (ServiceException e) {
            return new PendingRequest(ResultStatus.ERROR, e.getErrorCode());
        }
    }

    @Override
    protected void onPostExecute(PendingRequest request) {
        // The dialog is closed before any hook runs, so hooks that open new screens do not leave
        // it behind.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        send(request);
    }

    public void submit(PendingRequest request) {
        send(request);
    }

    /**
     * 把结果交给钩子和回调.
     */
    @SuppressWarnings("unchecked")
    public void send(PendingRequest request) {
        // onComplete sees every request, success or failure, before the outcome-specific hooks.
        onComplete(request);
        if (request.getStatus() == ResultStatus.OK) {
            // Subclass hooks run before the external callback, so the task's own state is updated
            // first.
            handleResult(request.getResult());
            callback.onStatus(ResultStatus.OK);
            callback.onResult(request.getResult());
        } else {
            handleError(request.getErrorCode());
        }
    }

    /* 结果钩子 */

    protected void onComplete(PendingRequest request) {
    }

    @SuppressWarnings("unchecked")
    protected void handleResult(Object result) {
        // The unchecked cast relies on getParser producing a T.
        onResult((T) result);
    }

    protected void onResult(T result) {
        onSuccess(result);
    }

    protected void onSuccess(T result) {
        onSucceed(result);
    }

    protected void onSucceed(T result) {
    }

    /* 错误钩子 */

    /**
     * 先交给该错误码的处理器, 再交给错误钩子.
     */
    protected void handleError(ErrorCode errorCode) {
        // Handlers get the activity, this task and the saved params; a handler may later resend
        // the same request through dispatch and send.
        handlers.handle(errorCode, new TaskArgs(activity, this, params));
        onError(errorCode);
    }

    protected void onError(ErrorCode errorCode) {
        // onError has three overloads (ErrorCode, ServiceException, ResultStatus). An override
        // must use the same parameter type or it joins a different chain.
        onError(new ServiceException(errorCode));
    }

    protected void onError(ServiceException error) {
        onFailure(error);
    }

    protected void onFailure(ServiceException error) {
        // A RemoteTask callback gets the exception itself before the status. Other callbacks see
        // only the status.
        if (callback instanceof RemoteTask) {
            ((RemoteTask) callback).onFailure(error);
        }
        // Reported as ERROR even when the request's own status was INTERNAL_ERROR.
        onError(ResultStatus.ERROR);
    }

    public void onError(ResultStatus status) {
        callback.onStatus(status);
    }
}
