/*
 * SilentLoginTask variant held by the splash screen that posts to the consignor tauth sign-in
 * path; getPath is its only override.
 */
package com.solnorix.commons.activity;

import android.app.Activity;

import com.solnorix.commons.control.account.SilentLoginTask;

class ConsignorTAuthRequest extends SilentLoginTask {
    final SplashActivity splashActivity;

    ConsignorTAuthRequest(final SplashActivity splashActivity, Activity activity) {
        super(activity);
        this.splashActivity = splashActivity;
    }

    @Override
    protected String getPath() {
        return "/mobile/tauth/consignor-sign-in";
    }
}
