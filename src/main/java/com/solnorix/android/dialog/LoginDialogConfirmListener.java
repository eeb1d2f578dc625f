/*
 * Dismisses the login prompt dialog and then finishes the activity that showed it, ending the
 * screen without logging in.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class LoginDialogConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;

    LoginDialogConfirmListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
