/*
 * Closes the certification prompt dialog and finishes the activity that showed it, so the click
 * leaves the screen entirely.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class CertificationDialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;

    CertificationDialogDismissListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
