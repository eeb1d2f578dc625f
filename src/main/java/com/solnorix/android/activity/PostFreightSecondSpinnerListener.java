/*
 * Turns the chosen interval position into minutes in activity.rowCount and keeps feeTypeSpinner
 * consistent with it. It then rebuilds the description. Unlike the count spinner, it never raises
 * showConfirmDialog.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

/**
 * The resend interval spinner. Each step is twenty minutes, sent as ri.
 */
class PostFreightSecondSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PostFreightMessageActivity activity;

    PostFreightSecondSpinnerListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ViewStyles.applyRedTextColor(view);
        // Position 3 gives 60 and position 0 gives 0.
        activity.rowCount = position * 20;
        // Count and interval are both zero or both nonzero.
        if (position == 0) {
            // An interval of 0 forces feeTypeSpinner to 0. A nonzero interval lifts it from 0 to 1
            // and leaves other choices alone.
            activity.feeTypeSpinner.setSelection(0);
        } else if (activity.feeTypeSpinner.getSelectedItemPosition() == 0) {
            activity.feeTypeSpinner.setSelection(1);
        }
        activity.buildDescription();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
