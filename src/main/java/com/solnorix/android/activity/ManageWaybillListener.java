/*
 * Starts WaybillTabActivity from the manage tab on each click, with no login check and no extras.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class ManageWaybillListener implements View.OnClickListener {
    private final ConsignorManageTabActivity activity;

    ManageWaybillListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, WaybillTabActivity.class));
    }
}
