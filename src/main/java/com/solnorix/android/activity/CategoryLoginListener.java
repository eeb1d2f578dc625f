/*
 * Starts LoginActivity from the consignor category tab whenever the view is clicked. The login
 * state is not checked before launching.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class CategoryLoginListener implements View.OnClickListener {

    private final ConsignorCategoryTabActivity activity;

    CategoryLoginListener(ConsignorCategoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        activity.startActivity(loginIntent);
    }
}
