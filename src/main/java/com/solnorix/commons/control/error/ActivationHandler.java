/*
 * Marks the device activated and the user logged on, then shows a tips dialog with the
 * service-expired text, filled in with the customer service number. Its OK button leads home
 * through ActivationClickListener. handle replaces the inherited ServiceExpiredHandler behaviour
 * and builds the dialog on the activity from args.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.app.AlertDialog;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.TaskArgs;
import com.solnorix.commons.error.ErrorCode;

public class ActivationHandler extends ServiceExpiredHandler {

    public ActivationHandler() {
        super();
    }

    public void handle(ErrorCode errorCode, TaskArgs args) {

        // Both flags are written before the dialog appears, so they hold even if the user never
        // taps OK.
        Preferences.putBooleanPref("ACTIVATED", true);
        WuliuQQApplication.setLoggedOn(true);

        Activity context = args.getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringIds.tips);
        String msg = String.format(WuliuQQApplication.getAppContext().getString(StringIds.err_service_expired), WuliuQQApplication.getAppContext().getString(StringIds.customer_service_tel));
        builder.setMessage(msg);
        builder.setPositiveButton(StringIds.ok, new ActivationClickListener(this, context));
        builder.show();
    }
}
