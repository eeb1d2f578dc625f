/*
 * Selection handler that copies the ttItems entry at the chosen position into plateLetter, then
 * rebuilds the content text of PostVehicleMessageActivity.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

class PSelectListener
implements AdapterView.OnItemSelectedListener {
    final PostVehicleMessageActivity activity;

    PSelectListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions at or past the end of ttItems are skipped, so plateLetter keeps its value and
        // no out-of-range access happens.
        if (position < this.activity.ttItems.length) {
            this.activity.plateLetter = this.activity.ttItems[position];
            this.activity.buildContentText();
        }

    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
