/*
 * Opens a new edit dialog for the row's IdCard on each click and stores it in adapter.editDialog,
 * where the dialog's button listeners find it.
 */
package com.solnorix.android.adapter;

import android.view.View;

import com.solnorix.commons.bean.IdCard;

class EditPlateListener implements View.OnClickListener {
   final PlateNumberAdapter adapter;
   final IdCard item;

   EditPlateListener(PlateNumberAdapter adapter, IdCard item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override

   public void onClick(View v) {

      adapter.editDialog = adapter.createEditDialog(item);
      adapter.editDialog.setCancelable(false);
      adapter.editDialog.show();
   }
}
