/*
 * Handles the confirm button of the plate edit dialog. It builds the full plate in
 * adapter.plateNumber and, when that plate has the wrong length, sets the dialog's showing flag to
 * false through markDialogHidden. Otherwise it restores the flag and starts a PlateSubmitTask with
 * the item id, the text of the field passed as mobileInput, and the plate.
 */
package com.solnorix.android.adapter;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import a.a.a.b.a_2;
import com.solnorix.android.R;
import com.solnorix.commons.activation.StringConverter;
import com.solnorix.commons.bean.IdCard;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;

class SubmitPlateListener implements DialogInterface.OnClickListener {
   final PlateNumberAdapter adapter;
   final EditText plateInput;
   final IdCard item;
   final EditText mobileInput;

   SubmitPlateListener(PlateNumberAdapter adapter, EditText plateInput, IdCard item, EditText mobileInput) {
      this.adapter = adapter;
      this.plateInput = plateInput;
      this.item = item;
      this.mobileInput = mobileInput;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // 输入了号牌且已选号牌地域和字母时，拼全并转大写
      if (a_2.d(plateInput.getText().toString()) &&
              adapter.letter != null && adapter.province != null) {
         // Province and letter come before the converted, upper-cased input; with one-character
         // entries, 5 typed characters give the required length of 7.
         String concatPlateNumber = adapter.province.concat(adapter.letter);
         adapter.plateNumber = concatPlateNumber.concat(StringConverter.convert(plateInput
                 .getText().toString()).toUpperCase());
      }
      // 输入号牌为空时，置 plateNumber 为空
      if (a_2.a(plateInput.getText().toString())) {
         adapter.plateNumber = "";
      }

      // A plate failing a_2.d skips the length check and is submitted as is; one that passes must
      // have exactly 7 characters.
      if (a_2.d(adapter.plateNumber) && adapter.plateNumber.length() != 7) {
         Toast.makeText(adapter.activity, adapter.activity.getString(R.string.plate_not_validate),
                 Toast.LENGTH_LONG).show();
         // 车牌号有误，保持编辑框不关闭
         if (adapter.editDialog != null) {
            adapter.markDialogHidden(adapter.editDialog);
         }
      } else {
         // 恢复编辑框可正常关闭
         adapter.markDialogShowing(adapter.editDialog);
         HashMap params = new HashMap();
         params.put("id", item.getId());
         String mobile = mobileInput.getText().toString();
         params.put("mobile", mobile);
         params.put("pln", adapter.plateNumber);
         new PlateSubmitTask(this,adapter.activity
         ,mobile).execute(new RequestParams(params));
      }
   }
}
