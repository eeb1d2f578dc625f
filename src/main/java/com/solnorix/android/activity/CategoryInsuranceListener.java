/*
 * Opens InsuranceProtocolActivity from the consignor category tab on every click. The tab activity
 * serves as both the intent context and the starter.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.solnorix.android.activity.insurance.InsuranceProtocolActivity;

class CategoryInsuranceListener implements View.OnClickListener {

    private final ConsignorCategoryTabActivity activity;

    CategoryInsuranceListener(ConsignorCategoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.startActivity(new Intent(activity, InsuranceProtocolActivity.class));
    }
}
