/*
 * Shows the error message as a toast and moves focus to the username field inside the view given
 * at construction.
 */
package com.solnorix.commons.control.error;

import android.view.View;
import android.widget.Toast;

import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

/**
 * 错误处理类(TOAST + 用户名输入框获得焦点).
 */
public class FocusUsernameHandler implements ErrorHandler {

    private View view;

    public FocusUsernameHandler(View view) {
        this.view = view;

    }

    @Override
    public void handle(ErrorCode errorCode, TaskArgs args) {
        Toast toast = Toast.makeText(WuliuQQApplication.getAppContext(), errorCode.getMessage(), Toast.LENGTH_LONG);
        toast.show();

        // The view must contain a child with id username_edittext; otherwise findViewById returns
        // null and this line throws.
        view.findViewById(ResourceIds.username_edittext).requestFocus();
    }
}
