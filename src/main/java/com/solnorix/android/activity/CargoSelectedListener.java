/*
 * Spinner selection handler for PostFreightMessageActivity: it colours the chosen view red, stores
 * the position as priceUnitIndex, then rebuilds the description text.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class CargoSelectedListener
implements AdapterView.OnItemSelectedListener {
    final PostFreightMessageActivity activity;

    CargoSelectedListener(PostFreightMessageActivity postFreightMessageActivity) {
        this.activity = postFreightMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ViewStyles.applyRedTextColor(view);
        this.activity.priceUnitIndex = position;
        this.activity.buildDescription();
        // Any position above 0 sets showConfirmDialog; position 0 leaves the flag as it was, so
        // this listener never clears it.
        if (position > 0) {
            this.activity.showConfirmDialog = true;
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
