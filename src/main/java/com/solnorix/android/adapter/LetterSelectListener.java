/*
 * Copies the chosen spinner entry from letterNames into the adapter's letter field, which
 * SubmitPlateListener reads when it builds the plate number.
 */
package com.solnorix.android.adapter;

import android.view.View;
import android.widget.AdapterView;

class LetterSelectListener implements AdapterView.OnItemSelectedListener {
   final PlateNumberAdapter adapter;

   LetterSelectListener(PlateNumberAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Positions past the array are ignored, and onNothingSelected also leaves letter unchanged.
      if (position < adapter.letterNames.length) {
         String selected = adapter.letterNames[position];
         adapter.letter =selected ;

      }
   }
   @Override
   public void onNothingSelected(AdapterView<?> parent) {

   }
}
