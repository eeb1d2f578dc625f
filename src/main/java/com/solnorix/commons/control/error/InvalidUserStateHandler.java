/*
 * Shows the error code's message as a toast and opens the home activity with CLEAR_TOP, without
 * finishing the current activity; HandlerRegistry maps INVALID_USER_STATE here.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

public class InvalidUserStateHandler implements ErrorHandler {
    public static InvalidUserStateHandler INSTANCE = new InvalidUserStateHandler();

    public static InvalidUserStateHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        Context context = WuliuQQApplication.getAppContext();
        Toast itemToast = Toast.makeText(context, errorCode.getMessage(), Toast.LENGTH_LONG);
        itemToast.show();

        final Activity currentActivity = args.getActivity();
        // Needs a non-null activity in args whose application is a WuliuQQApplication; the home
        // class comes from that application.
        Intent intent = new Intent(currentActivity, ((WuliuQQApplication) currentActivity.getApplication()).getHomeClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(intent);
    }
}
