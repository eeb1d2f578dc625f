/*
 * OK-button listener for ServiceTipDialogHandler. It closes the dialog, opens the application's
 * main activity (not the home class used elsewhere) and finishes the activity that showed the
 * dialog.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.commons.app.WuliuQQApplication;

class ServiceTipClickListener implements DialogInterface.OnClickListener {
    final ServiceTipDialogHandler owner;
    final Activity context;

    ServiceTipClickListener(ServiceTipDialogHandler handler, Activity uiContext) {
        owner = handler;
        context = uiContext;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        context.startActivity(new Intent(context, WuliuQQApplication.getMainClass()));
        context.finish();
    }
}
