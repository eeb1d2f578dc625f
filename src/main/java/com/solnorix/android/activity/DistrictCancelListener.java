/*
 * Cancel button for DistrictActivity. It sets RESULT_CANCELED for the caller and then finishes the
 * screen.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.view.View;

class DistrictCancelListener implements View.OnClickListener {

    private final DistrictActivity activity;

    DistrictCancelListener(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
