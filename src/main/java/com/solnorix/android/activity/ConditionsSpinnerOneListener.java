/*
 * Stores the selected position in activity.categoryIndex each time the spinner changes. The
 * confirm listener later passes it unchanged to SearchFilter.setTransportType.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the chosen position as categoryIndex.
 */
class ConditionsSpinnerOneListener implements AdapterView.OnItemSelectedListener {

    final MsgboardConditionsActivity activity;

    ConditionsSpinnerOneListener(MsgboardConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.categoryIndex = position;
    }

    /**
     * An empty selection keeps the previous index.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
