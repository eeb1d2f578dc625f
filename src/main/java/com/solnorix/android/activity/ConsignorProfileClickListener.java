/*
 * Click handler for the waybill tab screen that opens ConsignorEditProfileActivity through an
 * explicit intent.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class ConsignorProfileClickListener implements View.OnClickListener {
    final WaybillTabActivity activity;

    ConsignorProfileClickListener(WaybillTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ConsignorEditProfileActivity.class));
    }
}
