/*
 * Login task that keeps the tokens holder and passes its activity to LoginBaseTask, changing only
 * the server path that getPath supplies.
 */
package com.solnorix.commons.activation;

import android.app.Activity;

import com.solnorix.commons.control.account.LoginBaseTask;

class SignInRequest extends LoginBaseTask {
    final LoginRunnable tokens;

    SignInRequest(LoginRunnable tokens, Activity activity) {
        super(activity);
        this.tokens = tokens;
    }

    @Override
    protected String getPath() {
        return "/mobile/tauth/consignor-sign-in";
    }
}
