/*
 * Closes the waybill list screen when clicked, going back to the screen that opened it.
 */
package com.solnorix.android.activity;

import android.view.View;

class WaybillsListBackClickListener implements View.OnClickListener {
    final WaybillsListActivity activity;

    WaybillsListBackClickListener(WaybillsListActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
