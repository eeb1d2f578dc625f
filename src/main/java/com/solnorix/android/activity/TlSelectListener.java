/*
 * Selection handler that stores the chosen position as lengthIndex on PostVehicleMessageActivity
 * and rebuilds its content text.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

class TlSelectListener
implements AdapterView.OnItemSelectedListener {
    final PostVehicleMessageActivity activity;

    TlSelectListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The bound is lengthItems.length, so positions past the end are ignored and leave
        // lengthIndex and the text unchanged.
        if (position < this.activity.lengthItems.length) {
            this.activity.lengthIndex = position;
            this.activity.buildContentText();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
