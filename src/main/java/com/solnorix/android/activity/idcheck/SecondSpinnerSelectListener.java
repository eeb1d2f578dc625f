/*
 * Records the second spinner's choice in the activity's areaCode, reading the string at the chosen
 * position from firstCharOptions.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;
import android.widget.AdapterView;

class SecondSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final FillIdCardInfoActivity activity;

    SecondSpinnerSelectListener(FillIdCardInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null array or an out-of-range position leaves areaCode as it was.
        if (activity.firstCharOptions != null && position < activity.firstCharOptions.length) {
            String selectedItem = activity.firstCharOptions[position];
            activity.areaCode = selectedItem;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
