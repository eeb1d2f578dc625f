/*
 * Starts TransportationCardActivity from the consignor tools tab on every click, with no login
 * check and no extras.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class ToolsTransportationCardListener implements View.OnClickListener {

    private final ConsignorToolsTabActivity activity;

    ToolsTransportationCardListener(ConsignorToolsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent startActivInent = new Intent(activity, TransportationCardActivity.class);
        activity.startActivity(startActivInent);
    }
}
