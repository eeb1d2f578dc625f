/*
 * Positive button of the renewal dialog. It opens the application's service class with action
 * LoginActivity and finishes the activity, so the login intent built by ActivationListener is not
 * used on this path.
 */
package com.solnorix.commons.activation;

import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.commons.app.WuliuQQApplication;

class ContinueBuyListener implements DialogInterface.OnClickListener {
    final ActivationListener parent;

    ContinueBuyListener(ActivationListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Continue to buy service here.
        Intent intent = new Intent(parent.activity, WuliuQQApplication.getServiceClass());
        intent.setAction("LoginActivity");
        parent.activity.startActivity(intent);
        parent.activity.finish();
    }
}
