/*
 * Decides where the splash screen goes. An unactivated install opens LoginActivity, or
 * ConsignorDashboardActivity when the isJumpChooseLoginActivity flag is set, and then finishes the
 * splash. An activated install is routed by checkLoginAndRoute.
 */
package com.solnorix.android.activity;

import android.content.Intent;

import com.solnorix.commons.app.Preferences;

class SplashRunnable implements Runnable {

    private final ConsignorSplashActivity activity;

    SplashRunnable(ConsignorSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both preferences default to false, so a fresh install with neither stored goes to
        // LoginActivity.
        boolean activated = Preferences.getBooleanPref("ACTIVATED", false);

        if (!activated) {
            boolean jumpChooseLoginActivity = Preferences.getBooleanPref("isJumpChooseLoginActivity", false);
            if (!jumpChooseLoginActivity) {
                Intent getLaginIntent = new Intent(activity, LoginActivity.class);
                activity.startActivity(getLaginIntent);
            } else {
                Intent getMainIntent = new Intent(activity, ConsignorDashboardActivity.class);
                activity.startActivity(getMainIntent);
            }
            activity.finish();
        } else {
            // This branch does not call finish itself.
            activity.checkLoginAndRoute();
        }
    }
}
