/*
 * Finishes the activity when the login prompt is cancelled, so cancelling does not leave it open
 * behind the dialog.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class LoginDialogCancelListener implements DialogInterface.OnCancelListener {
    final Activity activity;

    LoginDialogCancelListener(Activity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
