/*
 * A callback whose hooks form two chains so subclasses can override any link. A result flows from
 * onResult through onComplete, onSuccess and onDataLoaded to onSignedIn. An error flows from
 * onFailure through onError to onLoadError. onStatus acts only on non-OK statuses and sends them
 * to onError(ResultStatus).
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.error.ServiceException;

/**
 * 请求结果的回调. 与 RequestDispatcher 一样, 同一个钩子有几个名字, 每个名字都调用下一个.
 *
 * @param <T> 解析后的结果类型
 */
public abstract class RemoteTask<T> implements ResultCallback {

    public Activity activity;
    protected Activity hostActivity;

    public RemoteTask(Activity activity) {
        this.activity = activity;
        this.hostActivity = activity;
    }

    public void onStatus(ResultStatus status) {
        // An OK status is ignored here, because the data itself arrives separately through
        // onResult.
        if (status != ResultStatus.OK) {
            onError(status);
        }
    }

    public void onResult(Object result) {
        onComplete(result);
    }

    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        // The cast is unchecked; a payload of another type shows up as a ClassCastException only
        // where a subclass uses it as its concrete T.
        onSuccess((T) result);
    }

    public void onSuccess(T result) {
        onDataLoaded(result);
    }

    public void onDataLoaded(T result) {
        onSignedIn(result);
    }

    public void onSignedIn(T result) {
    }

    public void onFailure(ServiceException error) {
        onError(error);
    }

    public void onError(ServiceException error) {
        onLoadError(error);
    }

    public void onLoadError(ServiceException error) {
    }

    /**
     * Separate overload from onError(ServiceException); a status never reaches onLoadError.
     */
    public void onError(ResultStatus status) {
    }
}
