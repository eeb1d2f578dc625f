/*
 * OK-button listener for ConcurrentLoginHandler's dialog that opens the application's main
 * activity and finishes the activity that showed the dialog.
 */
package com.solnorix.commons.control.error;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.solnorix.commons.app.WuliuQQApplication;

class ConcurrentLoginClickListener implements DialogInterface.OnClickListener {
    final ConcurrentLoginHandler owner;
    final Activity context;

    ConcurrentLoginClickListener(ConcurrentLoginHandler handler, Activity uiContext) {
        owner = handler;
        context = uiContext;
    }
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(context, WuliuQQApplication.getMainClass());
        // The intent is started from the application context, which is not an activity, so
        // NEW_TASK is required; SINGLE_TOP reuses the main activity if it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WuliuQQApplication.getAppContext().startActivity(intent);
        context.finish();
    }
}
