/*
 * OK-button listener for BackKeyExitDialog. It starts a logout request with an empty parameter
 * map, marks the app logged off and sends the user to the device home screen instead of finishing
 * any activity.
 */
package com.solnorix.commons.control.error;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.control.account.LogoutTask;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

class CloseAppClickListener implements DialogInterface.OnClickListener {
    final BackKeyExitDialog owner;

    CloseAppClickListener(BackKeyExitDialog dialog) {
        owner = dialog;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LogoutTask task = new LogoutTask(owner.activity);
        task.execute(new RequestParams[]{new RequestParams(new HashMap())});
        WuliuQQApplication.setLoggedOn(false);
        try {
            // Pauses the calling thread for 100 ms before building the home intent; if the pause
            // is interrupted, the error is logged and the home screen is not opened.
            Thread.sleep(100);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.activity.startActivity(intent);
        }
        catch (InterruptedException iex) {
            Log.e("CloseApplicationKeyEventHandler", iex.toString());
        }
    }
}
