/*
 * Opens ConsignorEditProfileActivity over the company profile screen when clicked; the profile
 * screen stays in the back stack underneath.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class CompanyProfileEditClickListener implements View.OnClickListener {
    final CompanyProfileActivity activity;

    CompanyProfileEditClickListener(CompanyProfileActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity,
                ConsignorEditProfileActivity.class));
    }
}
