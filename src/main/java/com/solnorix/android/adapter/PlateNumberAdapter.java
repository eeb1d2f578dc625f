/*
 * Lists IdCard check records and lets the user attach a plate number and a note to each. getView
 * binds a row and gives its edit button an EditPlateListener, which opens the dialog that
 * createEditDialog builds. The spinner listeners copy the chosen province and letter into this
 * adapter. SubmitPlateListener joins them with the typed number into plateNumber, and
 * PlateSubmitTask writes the saved values back to the item and refreshes the list. editDialog,
 * province, letter and plateNumber live on the adapter rather than on a dialog, so they carry over
 * from one dialog to the next.
 */
package com.solnorix.android.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import a.a.a.b.a_2;
import com.solnorix.android.R;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.bean.IdCard;
import com.solnorix.commons.bean.IdCardCheckResult;

import java.lang.reflect.Field;
import java.util.List;

public class PlateNumberAdapter extends BaseAdapter {
   public Activity activity;
   /**
    * Raw list expected to hold IdCard objects; getItem and getView cast each element.
    */
   public List items;

   /**
    * Dialog most recently built by EditPlateListener; KeepOpenListener and SubmitPlateListener act
    * on it through the mark methods.
    */
   AlertDialog editDialog;
   private AlertDialog.Builder dialogBuilder;
   /**
    * Built once in the constructor and reused by every dialog, so each new dialog gets the same
    * spinner data.
    */
   private ArrayAdapter provinceAdapter;
   private ArrayAdapter letterAdapter;
   String[] provinceNames = null;
   String[] letterNames = null;
   /**
    * Full plate assembled by SubmitPlateListener; PlateSubmitTask copies it into the item's remark
    * on success and resets it to empty.
    */
   String plateNumber = "";
   /**
    * Null until the province spinner reports a selection; SubmitPlateListener builds a plate only
    * when this field and letter are both set.
    */
   String province;
   String letter;
   private int selectedPosition;


   public PlateNumberAdapter(Activity activity, List items) {
      this.activity = activity;
      this.items = items;
      provinceNames = activity.getResources().getStringArray(R.array.province_list);
      letterNames = activity.getResources().getStringArray(R.array.letter_list);
      provinceAdapter = new ArrayAdapter(activity, R.layout.custom_spinner_item, provinceNames);
      letterAdapter = new ArrayAdapter(activity, R.layout.custom_spinner_item, letterNames);
   }


   /**
    * Builds, but does not show, the edit dialog for one item. It fills the read-only fields,
    * preselects the spinners and plate field from the item's remark, and wires the buttons.
    */
   AlertDialog createEditDialog(final IdCard item) {
      dialogBuilder = new AlertDialog.Builder(activity);
      LayoutInflater inflater = LayoutInflater.from(activity);
      View pnEdit = inflater.inflate(R.layout.plate_number_edit, null);
      TextView plateView = (TextView) pnEdit.findViewById(R.id.plate_input);
      TextView nameView = (TextView) pnEdit.findViewById(R.id.plate_name);
      TextView phoneView = (TextView) pnEdit.findViewById(R.id.plate_phone);
      TextView statusView = (TextView) pnEdit.findViewById(R.id.plate_question);

      final EditText note = (EditText) pnEdit.findViewById(R.id.edit_note);
      final EditText plateNo = (EditText) pnEdit.findViewById(R.id.plate_no);
      final Spinner province = (Spinner) pnEdit.findViewById(R.id.spinner_province);
      final Spinner letter = (Spinner) pnEdit.findViewById(R.id.spinner_letter);

      letter.setAdapter(letterAdapter);
      province.setAdapter(provinceAdapter);

      provinceAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
      letterAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
      letter.setOnItemSelectedListener(new LetterSelectListener(this));

      // Lengths are captured here so that the prefill loops and ProvinceSelectListener share the
      // same bound.
      final int providerLength = provinceNames.length;
      final int letterLength = letterNames.length;
      // 添加 spinner 的监听事件
      province.setOnItemSelectedListener(new ProvinceSelectListener(this, providerLength));
      plateView.setText(item.getName());
      nameView.setText(item.getIdCardNumber());
      phoneView.setText(item.getInstitution());
      // Only a MATCH result shows the correct text in green; every other result shows the question
      // text in orange.
      if (IdCardCheckResult.valueOf(item.getResult()).equals(IdCardCheckResult.MATCH)) {
         statusView.setText(R.string.plate_number_correct);
         statusView.setTextColor(activity.getResources().getColor(R.color.green));
      } else {
         statusView.setText(R.string.plate_number_question);
         statusView.setTextColor(activity.getResources().getColor(R.color.orange));
      }
      String memo = item.getMemo();
      if (a_2.d(memo)) {
         note.setText(memo);
      }

      String remark = item.getRemark();
      // Only a 7-character remark is split: index 0 is matched against provinceNames, index 1
      // against letterNames, and the last 5 characters fill the plate field.
      if (a_2.d(remark) && remark.length() == 7) {

         String provinceStr = remark.substring(0, 1);

         // With no break, the last matching entry wins; with no match, the spinner keeps its
         // default position.
         for (int i = 0; i < providerLength; i++) {
            if (provinceStr.equals(provinceNames[i])) {
               province.setSelection(i);
            }
         }

         String letterStr = remark.substring(1, 2);

         for (int i = 0; i < letterLength; i++) {
            if (letterStr.equals(letterNames[i])) {
               letter.setSelection(i);
            }
         }

         String plateNumberStr = remark.substring(2, remark.length());

         plateNo.setText(plateNumberStr);

      }

      dialogBuilder.setView(pnEdit);
      // The positive slot carries the cancel label and the negative slot the confirm label, so
      // confirming runs SubmitPlateListener.
      dialogBuilder.setPositiveButton(activity.getString(R.string.cancel), new KeepOpenListener(this));

      dialogBuilder.setNegativeButton(activity.getString(R.string.confirm),
              new SubmitPlateListener(this, plateNo, item, note));
      dialogBuilder.setInverseBackgroundForced(true);

      return dialogBuilder.create();
   }


   /**
    * Writes false into the private mShowing field declared on the dialog's direct superclass,
    * found by reflection one level up from the runtime class. Any lookup or access failure is
    * printed and the flag stays as it was.
    */
   void markDialogHidden(DialogInterface dialog) {
      try {
         Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
         field.setAccessible(true);
         // 将mShowing变量设为false，表示对话框已关闭
         field.set(dialog, false);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Same reflective write as markDialogHidden but with true, and with the same failure handling.
    */
   final void markDialogShowing(DialogInterface dialog) {
      try {
         Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
         field.setAccessible(true);
         // 将mShowing变量设为true，表示对话框已显示
         field.set(dialog, true);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public List getItems() {
      return items;
   }

   /**
    * Appends without notifying, so the list redraws only after the caller calls
    * notifyDataSetChanged.
    */
   public void addItems(List list) {
      items.addAll(list);
   }

   @Override
   public int getCount() {
      return items == null ? 0 : items.size();

   }

   @Override
   public Object getItem(int position) {
      if (items == null) {
         return null;
      }

      return (IdCard) items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      this.selectedPosition = position;
      // Rows are inflated once and their views cached in a PlateViewHolder stored as the tag, so
      // recycled rows reuse it.
      PlateViewHolder holder;

      // 如果对方有 ConvertView，先使用
      if (convertView == null) {
         holder = new PlateViewHolder();
         LayoutInflater inflater = LayoutInflater.from(activity);
         convertView = inflater.inflate(R.layout.plate_number_item, null);

         holder.plateView = (TextView) convertView.findViewById(R.id.plate_input);
         holder.editButton = (Button) convertView.findViewById(R.id.edit_button);

         holder.nameView = (TextView) convertView.findViewById(R.id.plate_name);
         holder.dateView = (TextView) convertView.findViewById(R.id.plate_date);

         holder.phoneView = (TextView) convertView.findViewById(R.id.plate_phone);
         holder.statusView = (TextView) convertView.findViewById(R.id.plate_question);

         holder.plateInputView = (TextView) convertView.findViewById(R.id.edit_view);

         holder.noteView = (TextView) convertView.findViewById(R.id.plate_status);

         convertView.setTag(holder);
      } else {
         holder = (PlateViewHolder) convertView.getTag();
      }

      // 获得当前的数据项

      IdCard item = (IdCard) items.get(position);
      holder.plateView.setText(item.getName());
      holder.nameView.setText(item.getIdCardNumber());
      holder.dateView.setText(StoragePaths.dateFormatYmd.format(item.getCheckTime()));
      holder.phoneView.setText(item.getInstitution());

      if (IdCardCheckResult.valueOf(item.getResult()).equals(IdCardCheckResult.MATCH)) {
         holder.statusView.setText(R.string.plate_number_correct);
         holder.statusView.setTextColor(activity.getResources().getColor(R.color.green));
      } else {
         holder.statusView.setText(R.string.plate_number_question);
         holder.statusView.setTextColor(activity.getResources().getColor(R.color.orange));
      }

      String remark = item.getRemark();
      // Both branches set visibility because a recycled row keeps whatever state its previous item
      // left.
      if (a_2.d(remark)) {
         convertView.findViewById(R.id.remark_check).setVisibility(View.VISIBLE);
         holder.noteView.setText(remark);
      } else {
         convertView.findViewById(R.id.remark_check).setVisibility(View.GONE);

      }
      String memo = item.getMemo();
      if (a_2.d(memo)) {
         convertView.findViewById(R.id.edit_check).setVisibility(View.VISIBLE);
         holder.plateInputView.setText(memo);
      } else {
         convertView.findViewById(R.id.edit_check).setVisibility(View.GONE);
      }


      // Replaced on every bind so that a recycled row's button edits the item now shown, not the
      // one it first displayed.
      holder.editButton.setOnClickListener(
              new EditPlateListener(this, item));


      return convertView;
   }
}
