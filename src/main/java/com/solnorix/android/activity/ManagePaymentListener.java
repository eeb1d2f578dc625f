/*
 * Opens PaymentBoardActivity from the manage tab for logged-on users. When WuliuQQApplication
 * reports no login, it shows the localized login-required toast and starts nothing.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.app.WuliuQQApplication;

class ManagePaymentListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManagePaymentListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //判断用户是否登录
        if (!WuliuQQApplication.isLoggedOn()) {
            Toast.makeText(activity, activity.getString(R.string.error_login_required), Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(new Intent(activity, PaymentBoardActivity.class));
        }
    }
}
