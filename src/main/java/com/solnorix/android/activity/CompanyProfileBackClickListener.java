/*
 * Closes the company profile screen when clicked, returning to the screen below it.
 */
package com.solnorix.android.activity;

import android.view.View;

class CompanyProfileBackClickListener implements View.OnClickListener {

    final CompanyProfileActivity activity;

    CompanyProfileBackClickListener(CompanyProfileActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
