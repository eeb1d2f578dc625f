/*
 * Closes the waybill list screen when the dialog it is attached to is cancelled, for example with
 * the back key.
 */
package com.solnorix.android.activity;

import android.content.DialogInterface;

class WaybillsListCancelListener implements DialogInterface.OnCancelListener{
    final WaybillsListActivity activity;

    WaybillsListCancelListener(WaybillsListActivity parentActivity) {
        activity = parentActivity;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
