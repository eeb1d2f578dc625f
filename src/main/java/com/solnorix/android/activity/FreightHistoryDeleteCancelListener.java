/*
 * Cancel-button handler for the delete dialog that does nothing itself; AlertDialog closes on any
 * button tap, so no dismiss call is needed.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class FreightHistoryDeleteCancelListener implements DialogInterface.OnClickListener {

    final FreightHistoryDeleteClickListener parent;

    FreightHistoryDeleteCancelListener(final FreightHistoryDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
    }
}
