/*
 * Calls openAddWaybill on the waybill list screen when the dialog button it is attached to is
 * pressed.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class WaybillsListRetryClickListener implements DialogInterface.OnClickListener {
    final WaybillsListActivity activity;

    WaybillsListRetryClickListener(WaybillsListActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openAddWaybill();
    }
}
