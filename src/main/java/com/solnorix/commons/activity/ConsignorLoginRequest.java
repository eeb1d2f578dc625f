/*
 * LoginTask variant held by the splash screen that sends the consignor login to its own endpoint;
 * getPath is its only override.
 */
package com.solnorix.commons.activity;

import android.app.Activity;

import com.solnorix.commons.control.account.LoginTask;

class ConsignorLoginRequest extends LoginTask {
    final SplashActivity splashActivity;

    ConsignorLoginRequest(final SplashActivity splashActivity, Activity activity) {
        super(activity);
        this.splashActivity = splashActivity;
    }

    @Override
    protected String getPath() {
        return "/mobile/auth/consigner/login";
    }
}
