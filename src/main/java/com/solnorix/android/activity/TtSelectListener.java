/*
 * Selection handler that stores the chosen position as loadIndex on PostVehicleMessageActivity and
 * rebuilds its content text.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

class TtSelectListener
implements AdapterView.OnItemSelectedListener {
    final PostVehicleMessageActivity activity;

    TtSelectListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The check is against typeItems.length, so any position outside that array is skipped and
        // loadIndex stays as it was.
        if (position < this.activity.typeItems.length) {
            this.activity.loadIndex = position;
            this.activity.buildContentText();
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
