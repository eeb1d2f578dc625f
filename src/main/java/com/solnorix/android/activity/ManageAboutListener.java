/*
 * Starts AboutUsActivity from the consignor manage tab on every click. No login check is made and
 * no extras are passed.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.commons.activity.AboutUsActivity;

class ManageAboutListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManageAboutListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }
}
