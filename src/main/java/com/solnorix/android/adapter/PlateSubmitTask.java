/*
 * On a successful edit, stores the submitted mobile as the item's memo and the adapter's
 * plateNumber as its remark, then refreshes the list.
 */
package com.solnorix.android.adapter;

import android.app.Activity;

import com.solnorix.android.task.idcheck.IdCardEditRecordTask;

class PlateSubmitTask extends IdCardEditRecordTask {
   final SubmitPlateListener parent;
   final String mobile;

   PlateSubmitTask(SubmitPlateListener parent, Activity activity, String mobile) {
      super(activity);
      this.parent =parent;
      this.mobile = mobile;
   }

   @Override
   protected void showEditSuccess(Void result) {
      super.showEditSuccess(result);
      parent.item.setMemo(mobile);
      parent.item.setRemark(parent.adapter.plateNumber);
      // Reset so that the next submit starts from an empty plate.
      parent.adapter.plateNumber = "";
      parent.adapter.notifyDataSetChanged();
   }
}
