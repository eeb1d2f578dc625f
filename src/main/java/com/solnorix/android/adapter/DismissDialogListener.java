/*
 * Dialog button handler that dismisses the dialog it was clicked in, and holds a LocateCountTask
 * reference.
 */
package com.solnorix.android.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final LocateCountTask owner;

    DismissDialogListener(LocateCountTask owner) {
      this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.dismiss();
    }
  }
