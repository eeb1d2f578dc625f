/*
 * Stores the selected position in activity.typeIndex each time the spinner changes. The confirm
 * listener later sends it plus two to SearchFilter.setWaitNumber, so position 1 becomes 3.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the chosen position as typeIndex.
 */
class ConditionsSpinnerThreeListener implements AdapterView.OnItemSelectedListener {

    final MsgboardConditionsActivity activity;

    ConditionsSpinnerThreeListener(MsgboardConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.typeIndex = position;
    }

    /**
     * An empty selection keeps the previous index.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
