/*
 * OK-button listener for the dialog ActivationHandler shows. It closes the dialog, opens the
 * application's home activity and finishes the activity that showed the dialog.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.commons.app.WuliuQQApplication;

class ActivationClickListener implements DialogInterface.OnClickListener {
    final ActivationHandler owner;
    final Activity context;

    ActivationClickListener(ActivationHandler handler, Activity uiContext) {
        owner = handler;
        context = uiContext;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        context.startActivity(new Intent(context, ((WuliuQQApplication) context.getApplication()).getHomeClass()));
        context.finish();
    }
}
