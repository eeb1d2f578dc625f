/*
 * Records the chosen resend count in activity.rowOffset, marks the form as changed and keeps
 * timeLimitSpinner consistent with the count. It rebuilds the description last, so the description
 * reads the updated values.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

/**
 * The resend count spinner. Its position is the count, sent as rc.
 */
class PostFreightFirstSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PostFreightMessageActivity activity;

    PostFreightFirstSpinnerListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ViewStyles.applyRedTextColor(view);
        activity.rowOffset = position;
        // The default, position 3, does not count as a change.
        if (position != 3) {
            // The flag is only raised here, never cleared, so returning to position 3 after a
            // change leaves it set.
            activity.showConfirmDialog = true;
        }
        // Count and interval are both zero or both nonzero.
        if (position == 0) {
            // A count of 0 forces the other spinner to 0. Any other count lifts it from 0 to 1 but
            // leaves a nonzero choice alone.
            activity.timeLimitSpinner.setSelection(0);
        } else if (activity.timeLimitSpinner.getSelectedItemPosition() == 0) {
            activity.timeLimitSpinner.setSelection(1);
        }
        activity.buildDescription();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
