/*
 * Cancel-button handler for the resend dialog that does nothing itself; AlertDialog closes on any
 * button tap, so no dismiss call is needed.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class FreightHistoryResendCancelListener implements DialogInterface.OnClickListener {

    final FreightHistoryResendClickListener parent;

    FreightHistoryResendCancelListener(final FreightHistoryResendClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
