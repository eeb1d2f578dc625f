/*
 * Selection handler for the retry-interval spinner. It stores position * 20 as resendInterval
 * (position 3 gives 60), keeps the count spinner consistent, and then rebuilds the content text.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class RetryIntervalSelectListener
implements AdapterView.OnItemSelectedListener {
    final PostVehicleMessageActivity activity;

    RetryIntervalSelectListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ViewStyles.applyRedTextColor(view);
        this.activity.resendInterval = position * 20;
        // Only positions above 0 set routeSelected; position 0 leaves the flag unchanged.
        if (position > 0) {
            this.activity.routeSelected = true;
        }
        // An interval of 0 resets the count spinner to 0. A nonzero interval lifts a count of 0 to
        // 1 but leaves any other count as it was.
        if (position == 0) {
            this.activity.retryCountSpinner.setSelection(position);
        } else if (this.activity.retryCountSpinner.getSelectedItemPosition() == 0) {
            this.activity.retryCountSpinner.setSelection(1);
        }
        this.activity.buildContentText();
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
