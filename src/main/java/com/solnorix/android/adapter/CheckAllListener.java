/*
 * Updates the shared delete, resend and close-selected buttons of FreightHistoryListActivity when
 * the select-all box changes. It reads the adapter's selectedMap and selectedIds but changes no
 * selection itself.
 */
package com.solnorix.android.adapter;

import android.util.Log;
import android.widget.CompoundButton;

import com.solnorix.android.activity.FreightHistoryListActivity;

class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Adapter whose selectedMap, selectedIds and itemStates hold the row selection that this
    * listener reads.
    */
   final FreightHistoryAdapter selection;

   CheckAllListener(FreightHistoryAdapter selection) {
      this.selection = selection;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
// 实现全选/反选按钮的事件监听，根据选中情况设置按钮是否可用

      if (isChecked) {
         Log.i("ffff", String.format("selectedMap 163 is %s",selection.selectedMap.toString()));
          FreightHistoryListActivity.deleteButton.setEnabled(true);
          FreightHistoryListActivity.resendButton.setEnabled(true);
          Log.i("ffff", String.format("delContactsIdSet is %s",selection.selectedIds.toString()));
      } else {

         Log.i("ffff", String.format("selectedMap 182  is %s",selection.selectedMap.toString()));

         // With no ids left, close-selected is turned off before the map check below; the else
         // branch of that check turns it off again when no entry is true.
         if (selection.selectedIds.size()==0){
            Log.i("ffff------229",String.format("isActiveMap is %s",selection.itemStates.toString()));
            FreightHistoryListActivity.closeSelectedButton.setEnabled(false);
         }
         //      设置全选按钮的显示时,判断是否需要显示某些按钮

         if (selection.selectedMap.containsValue(true)){
            Log.i("ffff", String.format("selectedMap 199  is %s",selection.selectedMap.toString()));
            FreightHistoryListActivity.deleteButton.setEnabled(true);
            FreightHistoryListActivity.resendButton.setEnabled(true);
         } else {
            Log.i("ffff------237",String.format("isActiveMap is %s",selection.itemStates.toString()));
            FreightHistoryListActivity.closeSelectedButton.setEnabled(false);
            FreightHistoryListActivity.deleteButton.setEnabled(false);
            FreightHistoryListActivity.resendButton.setEnabled(false);
         }
      }
   }
}
