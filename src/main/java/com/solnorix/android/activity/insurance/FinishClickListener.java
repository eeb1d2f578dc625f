/*
 * Closes the insurance record detail screen when the attached view is clicked, without clearing
 * any state first.
 */
package com.solnorix.android.activity.insurance;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
    final InsuranceInfoActivity activity;

    FinishClickListener(InsuranceInfoActivity insuranceinfoactivity) {
        activity = insuranceinfoactivity;
    }

    @Override
    public void onClick(View view)  {
        activity.finish();
    }
}
