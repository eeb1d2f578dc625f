/*
 * Finishes the given activity when a dialog is cancelled, such as by the back key.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    final Activity activity;

    ExitOnCancelListener(Activity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
