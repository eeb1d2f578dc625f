/*
 * Opens a certification screen chosen by the signed-in account's audit status when a view is
 * clicked. A logged-out user gets a toast, and a missing account or status ends the click with
 * nothing shown.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.activity.AuthenticationDetailActivity;
import com.solnorix.android.activity.CreditCertificationActivity;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.UserInfo2;

final class AuthenticationNavListener implements View.OnClickListener{
    final Activity activity;

    AuthenticationNavListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        UserInfo2 info;
        Intent intent;

        if(!WuliuQQApplication.isLoggedOn()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.not_login), Toast.LENGTH_SHORT).show();
            return;
        }

        intent = new Intent();
        info = SessionHolder.getAccountInfo();

        // A null account or status returns without any message, unlike the logged-out case above.
        if(info==null) {
            return;
        }

        AuditStatus auditStatus = info.getAuditStatus();

        if(auditStatus==null) {
            return;
        }

        // Unaudited and Invalid open CreditCertificationActivity, Valid and Applying open
        // AuthenticationDetailActivity, and each case sets the intent action to the status name as
        // a string.
        switch (auditStatus) {
            case Unaudited: {
                intent.setClass(activity, CreditCertificationActivity.class);
                intent.setAction("Unaudited");
                break;
            }
            case Valid: {
                intent.setClass(activity, AuthenticationDetailActivity.class);
                intent.setAction("Valid");
                break;
            }
            case Invalid: {
                intent.setClass(activity, CreditCertificationActivity.class);
                intent.setAction("Invalid");
                break;
            }
            case Applying: {
                intent.setClass(activity, AuthenticationDetailActivity.class);
                intent.setAction("Applying");
                break;
            }
        }
        activity.startActivity(intent);
    }
}
