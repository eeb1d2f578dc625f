/*
 * Dialog button handler whose onClick does nothing, so a click has only the dialog's own effect,
 * which for standard alert dialog buttons is to close it.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener
  implements DialogInterface.OnClickListener
{
  final FreightHistoryCloseSelectedClickListener owner;

  EmptyDialogClickListener(FreightHistoryCloseSelectedClickListener paramFreightHistoryCloseSelectedClickListener)
  {
    this.owner = paramFreightHistoryCloseSelectedClickListener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
