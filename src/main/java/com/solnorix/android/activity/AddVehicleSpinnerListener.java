package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clears the plate number input whenever a spinner item is selected.
 */
class AddVehicleSpinnerListener implements AdapterView.OnItemSelectedListener {

    final AddVehicleActivity activity;

    AddVehicleSpinnerListener(final AddVehicleActivity activity) {
        this.activity = activity;
    }

    /**
     * Any spinner selection clears the plate number. Android also reports the spinner's initial
     * selection here, so the field is cleared then too.
     */
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        activity.plateNumberEdit.setText("");
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        //don't care
    }
}
