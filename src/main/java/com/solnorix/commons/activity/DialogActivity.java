/*
 * Shows a dialog-style screen for an error, using the static errorCode and taskArgs. onCreate
 * reads the failed screen from taskArgs, shows errorCode's message and wires the retry and home
 * buttons to their listeners. onDestroy clears LoginFromOtherDeviceHandler.dialogShown so another
 * dialog can open later. Both static fields must be set before this activity starts, because
 * onCreate dereferences them.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.control.error.LoginFromOtherDeviceHandler;
import com.solnorix.commons.error.ErrorCode;

/**
 * 账号在其他设备登录时的对话框: 重新登录并重新提交请求, 或回到首页.
 */
public class DialogActivity extends Activity {
    static final String TAG = DialogActivity.class.getSimpleName();

    /**
     * 最近一次的错误和请求, 由 LoginFromOtherDeviceHandler 设置.
     */
    public static ErrorCode errorCode;
    public static TaskArgs taskArgs;

    /**
     * 出错的界面.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_from_other_device_dialog);
        activity = taskArgs.getActivity();
        ((TextView) findViewById(R.id.dialog_message)).setText(errorCode.getMessage());
        findViewById(R.id.dialog_retry).setOnClickListener(new SessionRetryClickListener(this));
        findViewById(R.id.dialog_home).setOnClickListener(new HomeClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag here rather than in a button handler covers every way the screen can
        // close, including the back key.
        LoginFromOtherDeviceHandler.dialogShown = false;
    }

    /**
     * 关闭对话框和出错的界面, 回到首页.
     */
    void closeWith(Activity activity) {
        // Runs the same path as the home button by calling its listener directly with a null view.
        new HomeClickListener(this).onClick(null);
    }
}
