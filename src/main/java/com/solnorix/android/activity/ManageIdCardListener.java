/*
 * Opens IdCardListActivity from the manage tab for logged-on users. When WuliuQQApplication
 * reports no login, it shows the localized login-required toast and starts nothing.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.activity.idcheck.IdCardListActivity;
import com.solnorix.commons.app.WuliuQQApplication;

class ManageIdCardListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManageIdCardListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!WuliuQQApplication.isLoggedOn()) {
            Toast.makeText(activity, activity.getString(R.string.error_login_required), Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(new Intent(activity, IdCardListActivity.class));
        }
    }

}
