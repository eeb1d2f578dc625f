/*
 * Account registration request that runs behind a non-cancelable dialog with the activating
 * message. Its response is parsed with LoginParser, the same as a login, and on success the app is
 * marked activated and logged on before the result is passed to the inherited handler.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.parser.LoginParser;
import com.solnorix.commons.parser.Parser;

/**
 * 开通账户
 *
 */
public class RegisterTask extends RequestDispatcher {

    /**
     * The class extends raw RequestDispatcher, so results arrive as Object and onResult has to
     * cast them.
     */
    public RegisterTask(final Activity activity) {
        super(activity);
    }

    @Override
    protected String getPath() {
        return "/mobile/tauth/register";
    }

    protected void onLoginSuccess(final SessionInfo resp) {
        // mark the app as activated if the account is verified as correct, this is important!
        Preferences.putBooleanPref("ACTIVATED", true);
        WuliuQQApplication.setLoggedOn(true);
        super.onResult(resp);
    }

    @Override
    protected void onResult(final Object result) {
        // The cast assumes LoginParser returned a SessionInfo for the register path.
        onLoginSuccess((SessionInfo) result);
    }

    @Override
    protected boolean showsDialog() {
        return true;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected Parser createRequest() {
        return LoginParser.getInstance();
    }

    @Override
    protected String getMessage() {
        return activity.getString(StringIds.activating);
    }

}
