/*
 * Calls openAddWaybill on the waybill list screen when the bound view is clicked.
 */
package com.solnorix.android.activity;

import android.view.View;

class WaybillsListRefreshClickListener implements View.OnClickListener {
    final WaybillsListActivity activity;

    WaybillsListRefreshClickListener(WaybillsListActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.openAddWaybill();
    }
}
