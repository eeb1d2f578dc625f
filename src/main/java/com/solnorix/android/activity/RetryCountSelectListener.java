/*
 * Selection handler for the resend-count spinner of PostVehicleMessageActivity. It stores the
 * position as resendCount, sets the interval spinner to match, and rebuilds the content text.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class RetryCountSelectListener
implements AdapterView.OnItemSelectedListener {
    final PostVehicleMessageActivity activity;

    RetryCountSelectListener(PostVehicleMessageActivity postVehicleMessageActivity) {
        this.activity = postVehicleMessageActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ViewStyles.applyRedTextColor(view);
        this.activity.resendCount = position;
        // Every position except 3 sets routeSelected, and this listener never clears the flag.
        if (position != 3) {
            this.activity.routeSelected = true;
        }
        // A count of 0 sets the interval spinner to 0 as well; any other count sets the interval
        // spinner to position 1.
        if (position == 0) {
            this.activity.retryIntervalSpinner.setSelection(position);
        } else {
            this.activity.retryIntervalSpinner.setSelection(1);
        }
        this.activity.buildContentText();
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
