/*
 * Same login request as LoginBaseTask, with the only change being that no progress dialog is
 * shown, for logins that must not interrupt the screen.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

public class SilentLoginTask extends LoginBaseTask {

    public SilentLoginTask(final Activity activity) {
        super(activity);
    }

    protected boolean showsDialog() {
        return false;
    }

}
