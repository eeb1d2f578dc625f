/*
 * Finishes the activity when the payment prompt is cancelled, matching what its check button does.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class PaymentDialogCancelListener implements DialogInterface.OnCancelListener {
    final Activity activity;

    PaymentDialogCancelListener(Activity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
