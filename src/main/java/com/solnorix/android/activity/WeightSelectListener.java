/*
 * Selection handler that stores the chosen position as typeIndex on PostVehicleMessageActivity and
 * rebuilds its content text.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

class WeightSelectListener
implements AdapterView.OnItemSelectedListener {
    final PostVehicleMessageActivity activity;

    WeightSelectListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The check is against loadItems.length, so positions at or past its end are ignored and
        // typeIndex keeps its previous value.
        if (position < this.activity.loadItems.length) {
            this.activity.typeIndex = position;
            this.activity.buildContentText();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
