/*
 * Closes the waybill list screen when the dialog button it is attached to is pressed, whichever
 * button index arrives.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class WaybillsListExitClickListener implements DialogInterface.OnClickListener {
    final WaybillsListActivity activity;

    WaybillsListExitClickListener(WaybillsListActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
