/*
 * Silent login task that differs from SilentLoginTask only in the server path it calls, the
 * consignor sign-in endpoint under tauth.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;

import com.solnorix.commons.control.account.SilentLoginTask;

class ConsignorSignInTask extends SilentLoginTask {
    final ReSignInHandler owner;

    ConsignorSignInTask(ReSignInHandler handler, Activity context) {
        super(context);
        owner = handler;
    }

    @Override
    protected String getPath() {
        return "/mobile/tauth/consignor-sign-in";
    }
}
