/*
 * Starts PostVehicleMessageActivity from the consignor category tab on each click, without
 * checking login state or passing extras.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class CategoryPostVehicleListener implements View.OnClickListener {

    private final ConsignorCategoryTabActivity activity;

    CategoryPostVehicleListener(ConsignorCategoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent postVehicleMsgIntent = new Intent(activity, PostVehicleMessageActivity.class);
        activity.startActivity(postVehicleMsgIntent);
    }
}
