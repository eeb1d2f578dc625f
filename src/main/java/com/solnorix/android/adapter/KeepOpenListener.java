/*
 * Handles the dialog button that carries the cancel label by setting the edit dialog's showing
 * flag back to true through PlateNumberAdapter.markDialogShowing.
 */
package com.solnorix.android.adapter;

import android.content.DialogInterface;

class KeepOpenListener implements DialogInterface.OnClickListener {
   final PlateNumberAdapter adapter;

   KeepOpenListener(PlateNumberAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      assert adapter.editDialog != null;
      // 恢复 mShowing，使对话框可以正常关闭
      adapter.markDialogShowing(adapter.editDialog);
   }
}
