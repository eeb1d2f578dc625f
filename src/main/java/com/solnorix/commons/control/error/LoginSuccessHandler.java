/*
 * Ignores the error code and toasts a fixed message saying login succeeded and asking for basic
 * profile details. It then opens the application's settings activity with the REGISTRATION action,
 * passing the openId and authToken given at construction.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

public class LoginSuccessHandler implements ErrorHandler {

    private String openId;
    private String authToken;

    public LoginSuccessHandler(String openId, String authToken) {
        this.openId = openId;
        this.authToken = authToken;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        Context context = WuliuQQApplication.getAppContext();
        Toast itemToast = Toast.makeText(context, "登录成功，请完善您的基本资料！", Toast.LENGTH_LONG);
        itemToast.show();

        Activity currentActivity = args.getActivity();
        Intent intent = new Intent(currentActivity, ((WuliuQQApplication) currentActivity.getApplication()).getSettingsClass());
        // The extra keys tauth, openid and authToken, and the action string, are what the settings
        // activity receives to tell this launch apart.
        intent.putExtra("tauth", true);
        intent.putExtra("openid", openId);
        intent.putExtra("authToken", authToken);
        intent.setAction("com.solnorix.android.intent.REGISTRATION");
        currentActivity.startActivity(intent);
    }
}
