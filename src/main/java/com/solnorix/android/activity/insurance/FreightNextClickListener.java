package com.solnorix.android.activity.insurance;

import android.content.Intent;
import android.view.View;

class FreightNextClickListener implements View.OnClickListener {
    final FreightInfoActivity activity;

    FreightNextClickListener(FreightInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * saveForm runs first, then the insurance info screen opens and this screen finishes.
     */
    @Override public void onClick(View view) {
        activity.saveForm();
        activity.startActivity(new Intent(activity, BaseInsuranceInfoActivity.class));
        activity.finish();
    }
}
