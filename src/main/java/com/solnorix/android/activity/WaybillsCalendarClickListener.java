/*
 * Click handler for the waybill tab screen that opens WaybillsCalendarActivity through an explicit
 * intent.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class WaybillsCalendarClickListener implements View.OnClickListener {
    final WaybillTabActivity activity;

    WaybillsCalendarClickListener(WaybillTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, WaybillsCalendarActivity.class));
    }
}
