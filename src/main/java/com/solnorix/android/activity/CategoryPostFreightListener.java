/*
 * Starts PostFreightMessageActivity from the consignor category tab on each click, without
 * checking login state or passing extras.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class CategoryPostFreightListener implements View.OnClickListener {

    private final ConsignorCategoryTabActivity activity;

    CategoryPostFreightListener(ConsignorCategoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent postFreightMsgIntent = new Intent(activity, PostFreightMessageActivity.class);
        activity.startActivity(postFreightMsgIntent);
    }
}
