/*
 * Stores the selected position in activity.sortIndex each time the spinner changes. The confirm
 * listener later passes it unchanged to SearchFilter.setTonnageLevel.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the chosen position as sortIndex.
 */
class ConditionsSpinnerTwoListener implements AdapterView.OnItemSelectedListener {

    final MsgboardConditionsActivity activity;

    ConditionsSpinnerTwoListener(MsgboardConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.sortIndex = position;
    }

    /**
     * An empty selection keeps the previous index.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
