/*
 * Sends a password reset request for the logged-in user and expects no usable body: the null
 * parser is used and the result type is Void. Callers learn only of success or failure through the
 * base dispatcher.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;

/**
 * 重设密码类.
 * 
 */
public class ResetPasswordTask extends RequestDispatcher<Void> {
    
    /**
     * 重设密码类的构造函数
     * 
     * @param activity
     *            活动对象
     */
    public ResetPasswordTask(Activity activity) {
        super(activity);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/security/reset-pwd.do";
    }
    
    @Override
    protected boolean requiresLogin() {
        return true;
    }
    
    @Override
    protected boolean isCacheable() {
        return true;
    }
    
    @Override
    protected Parser getParser() {
        return NullParser.getInstance();
    }

}
