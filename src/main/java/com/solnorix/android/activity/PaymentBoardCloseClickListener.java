/*
 * Finishes PaymentBoardActivity on any click, with no result set and the clicked view ignored.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * Closes the payment board.
 */
class PaymentBoardCloseClickListener implements View.OnClickListener {
    final PaymentBoardActivity activity;

    PaymentBoardCloseClickListener(PaymentBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
