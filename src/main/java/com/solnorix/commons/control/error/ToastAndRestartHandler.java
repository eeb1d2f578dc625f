/*
 * Shows the error message as a toast, then opens the home activity with CLEAR_TOP and finishes the
 * current one. HandlerRegistry uses it for the wrong-credential errors and DEVICE_NOT_AUTH.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

/**
 * Toast错误处理器.
 */
public class ToastAndRestartHandler implements ErrorHandler {

    public static ToastAndRestartHandler INSTANCE = new ToastAndRestartHandler();

    public static ToastAndRestartHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 弹出错误提示, 并且重新启动应用.
     */
    public void handle(ErrorCode errorCode, TaskArgs args) {
        // The toast uses the application context, so it is not tied to the activity finished
        // below.
        Toast itemToast = Toast.makeText(WuliuQQApplication.getAppContext(), errorCode.getMessage(), Toast.LENGTH_LONG);
        itemToast.show();

        final Activity currentActivity = args.getActivity();
        // Needs a non-null activity in args whose application is a WuliuQQApplication.
        Intent intent = new Intent(currentActivity, ((WuliuQQApplication) currentActivity.getApplication()).getHomeClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(intent);
        currentActivity.finish();
    }
}
