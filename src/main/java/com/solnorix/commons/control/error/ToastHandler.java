/*
 * Default handler in HandlerRegistry: it shows the error code's message as a long toast and does
 * nothing else.
 */
package com.solnorix.commons.control.error;

import android.content.Context;
import android.widget.Toast;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

/**
 * Toast错误处理器.
 */
public class ToastHandler implements ErrorHandler {

    private static ToastHandler INSTANCE = new ToastHandler();

    private ToastHandler() {
    }

    public static ToastHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 弹出错误提示.
     */
    public void handle(ErrorCode errorCode, TaskArgs args) {
        // Only the application context is used and args is not read, so this works even when no
        // activity is available.
        Context context = WuliuQQApplication.getAppContext();
        Toast itemToast = Toast.makeText(context, errorCode.getMessage(), Toast.LENGTH_LONG);
        itemToast.show();
    }
}
