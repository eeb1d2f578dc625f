/*
 * Opens CompanyProfileActivity from the manage tab, but only for logged-on users; otherwise it
 * shows the login-required toast. Before launching it writes a debug log line with the localized
 * menu label.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.app.WuliuQQApplication;

class ManageCompanyListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManageCompanyListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!WuliuQQApplication.isLoggedOn()) {
            Toast.makeText(activity, activity.getString(R.string.error_login_required), Toast.LENGTH_SHORT).show();
        } else {
            // The log tag is a string literal, so renaming the activity class does not change it.
            Log.d("ConsignorManageTabActivity", "selected " + activity.getString(R.string.mm_compayprofile));

            activity.startActivity(new Intent(activity, CompanyProfileActivity.class));
        }
    }
}
