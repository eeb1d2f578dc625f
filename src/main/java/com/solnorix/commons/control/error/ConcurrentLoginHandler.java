/*
 * Reports a concurrent-login error. With an activity in args, it shows the error's message in a
 * dialog whose OK button leads to the main activity; without one, it falls back to a toast.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

/**
 * 异地登录错误处理默认处理类.
 */
public class ConcurrentLoginHandler implements ErrorHandler {

    /**
     * The private constructor plus this instance make the class a singleton; HandlerRegistry maps
     * CONCURRENT_LOGIN_ERROR to it.
     */
    private static ErrorHandler INSTANCE = new ConcurrentLoginHandler();

    private ConcurrentLoginHandler() {
    }

    public static ErrorHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        Activity context = args.getActivity();

        if (context != null) {
            new AlertDialog.Builder(context)
                    .setMessage(errorCode.getMessage())
                    .setPositiveButton(context.getText(StringIds.ok), new ConcurrentLoginClickListener(this, context))
                    .show();
        } else {
            // The application context is used because no activity is available to host a dialog.
            Toast itemToast = Toast.makeText(WuliuQQApplication.getAppContext(), errorCode.getMessage(), Toast.LENGTH_LONG);
            itemToast.show();
        }
    }
}
