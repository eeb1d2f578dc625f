/*
 * Shows the remaining-location count from the task result in the vehicle list activity's count
 * text.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.task.LocationRemainingTimesTask;

class VehicleRemainCountCallback extends LocationRemainingTimesTask {
    final VehicleListActivity activity;

    VehicleRemainCountCallback(VehicleListActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Integer result) {
        super.onSuccess(result);
        // The count is wrapped between two fixed characters. For example, 5 gives "余5次".
        activity.countText.setText("余" + result + "次");
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }
}
