/*
 * Hands a login-from-another-device error to DialogActivity through its static fields, and starts
 * that activity only while dialogShown is false.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.commons.activity.DialogActivity;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

public class LoginFromOtherDeviceHandler implements ErrorHandler {
    private static final String TAG = LoginFromOtherDeviceHandler.class.getSimpleName();
    public static LoginFromOtherDeviceHandler INSTANCE = new LoginFromOtherDeviceHandler();
    /**
     * Public static flag shared across calls; it is set after the first start, so repeated errors
     * do not stack several dialog activities.
     */
    public static boolean dialogShown = false;

    public static LoginFromOtherDeviceHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        Activity currentActivity = args.getActivity();

        // These fields are overwritten on every call, even when no activity is started, so they
        // hold the latest error and args.
        DialogActivity.errorCode = errorCode;
        DialogActivity.taskArgs = args;

        if (!dialogShown) {
            currentActivity.startActivity(new Intent(currentActivity, DialogActivity.class));
            dialogShown = true;
        }
    }
}
