/*
 * Starts PaymentBoardActivity and finishes the current activity, so the payment board replaces it
 * in the back stack.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solnorix.android.activity.PaymentBoardActivity;

final class PaymentBoardNavListener implements View.OnClickListener {
    final Activity activity;

    PaymentBoardNavListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, PaymentBoardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
