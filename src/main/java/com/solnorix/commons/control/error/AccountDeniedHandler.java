/*
 * Tells the user their account may not use the app, clears the saved username and password in
 * Session, and opens the home activity without finishing the current one.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.session.Session;

public class AccountDeniedHandler implements ErrorHandler {

    public static AccountDeniedHandler INSTANCE = new AccountDeniedHandler();

    public static AccountDeniedHandler getInstance() {
        return INSTANCE;
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {
        Context context = WuliuQQApplication.getAppContext();
        // The text is fixed ("Your account cannot access this application") rather than the error
        // code's message.
        Toast itemToast = Toast.makeText(context, "您的帐号不能访问此应用", Toast.LENGTH_LONG);
        itemToast.show();
        Session lp = Session.getInstance();
        lp.setPassword((String) null);
        lp.setUsername((String) null);

        final Activity currentActivity = args.getActivity();
        // args must carry a non-null activity whose application is a WuliuQQApplication, or this
        // line throws.
        Intent intent = new Intent(currentActivity, ((WuliuQQApplication) currentActivity.getApplication()).getHomeClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(intent);
    }
}
