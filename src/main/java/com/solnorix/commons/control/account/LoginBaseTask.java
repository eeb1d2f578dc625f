/*
 * Base login request: it always shows a progress dialog that the user cannot cancel, parses the
 * response with LoginParser into SessionInfo and shows the logging-in message. SilentLoginTask
 * builds on it and turns the dialog off.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.parser.LoginParser;
import com.solnorix.commons.parser.Parser;

/**
 * 登录认证提交
 *
 */
public class LoginBaseTask extends RequestDispatcher<SessionInfo> {

    public LoginBaseTask(final Activity activity) {
        super(activity);
    }

    protected String getPath() {
        return "";
    }

    protected boolean showsDialog() {
        return true;
    }

    // 加载框是否可以取消
    protected boolean isCancelable() {
        return false;
    }

    // 请求解析
    protected Parser createRequest() {
        return LoginParser.getInstance();
    }

    // 提示语
    protected String getMessage() {
        return activity.getString(StringIds.msg_logining);
    }

}
