/*
 * Starts PaymentBoardActivity, then dismisses the certification dialog and finishes the activity
 * behind it. The activity is started before finish, so the new screen replaces this one instead of
 * returning to it.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solnorix.android.activity.PaymentBoardActivity;

final class PaymentBoardDismissListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    PaymentBoardDismissListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, PaymentBoardActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
        activity.finish();
    }
}
