/*
 * Copies the chosen spinner entry from provinceNames into the adapter's province field for
 * SubmitPlateListener to use.
 */
package com.solnorix.android.adapter;

import android.view.View;
import android.widget.AdapterView;

class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
   final PlateNumberAdapter adapter;
   final int providerLength;

   ProvinceSelectListener(PlateNumberAdapter adapter, int providerLength) {
      this.adapter = adapter;
      this.providerLength = providerLength;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Bounded by the length captured when the dialog was built rather than by the array itself;
      // other positions are ignored.
      if (position < providerLength) {
         String selected = adapter.provinceNames[position];
         adapter.province = selected;

      }
   }
   @Override
   public void onNothingSelected(AdapterView<?> parent) {

   }
}
