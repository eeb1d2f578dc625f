/*
 * Click handler for the waybill tab screen that opens AddWaybillActivity through an explicit
 * intent started from that tab activity.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class AddWaybillClickListener implements View.OnClickListener {
    final WaybillTabActivity activity;

    AddWaybillClickListener(WaybillTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AddWaybillActivity.class));
    }
}
