/*
 * Records the first spinner's choice in the activity's birthCode, reading the string at the chosen
 * position from secondCharOptions.
 */
package com.solnorix.android.activity.idcheck;

import android.view.View;
import android.widget.AdapterView;

class FirstSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final FillIdCardInfoActivity activity;

    FirstSpinnerSelectListener(FillIdCardInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null option array or a position past its end leaves birthCode unchanged; choosing
        // nothing also changes nothing.
        if (activity.secondCharOptions != null && position < activity.secondCharOptions.length) {
            String selectedItem = activity.secondCharOptions[position];
            activity.birthCode = selectedItem;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
