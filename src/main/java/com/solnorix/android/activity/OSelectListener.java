/*
 * Selection handler that copies the tlItems entry at the chosen position into plateRegion, then
 * rebuilds the content text of PostVehicleMessageActivity.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

class OSelectListener
implements AdapterView.OnItemSelectedListener {
    final PostVehicleMessageActivity activity;

    OSelectListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions at or past the end of tlItems are ignored: plateRegion stays as it was and no
        // index error is thrown.
        if (position < this.activity.tlItems.length) {
            this.activity.plateRegion = this.activity.tlItems[position];
            this.activity.buildContentText();
        }

    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
