/*
 * Routes the manage tab's authentication entry by audit state. Without a login it shows a toast.
 * Otherwise the session account's status chooses the screen, and the status name is passed as the
 * intent action.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

class ManageAuthListener implements View.OnClickListener {

    private final ConsignorManageTabActivity activity;

    ManageAuthListener(ConsignorManageTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The login check comes first; a logged-on user with no session account gets neither a
        // toast nor a screen.
        if (!WuliuQQApplication.isLoggedOn()) {
            Toast.makeText(activity, activity.getString(R.string.error_login_required), Toast.LENGTH_SHORT).show();
        } else {
            // The intent starts with no component; only a matched case gives it one, which the
            // getComponent check before startActivity relies on.
            Intent creditCertificationActivIntent = new Intent();
            UserInfo2 userInfo = SessionHolder.getAccountInfo();

            if (userInfo != null) {
                AuditStatus auditStatus = userInfo.getAuditStatus();

                // A null status skips the switch, and the default case sets no class or action;
                // in either case nothing is started.
                if (auditStatus != null) {
                    switch (auditStatus) {
                        case Unaudited:// 未审核
                            // 未通过审核跳到信用认证
                            creditCertificationActivIntent.setClass(activity, CreditCertificationActivity.class);
                            // Unaudited and Invalid both open CreditCertificationActivity; only
                            // this action string tells the two apart.
                            creditCertificationActivIntent.setAction("Unaudited");
                            break;
                        case Applying:
                            // 申请中 显示已申请状态页面
                            creditCertificationActivIntent.setClass(activity, AuthenticationDetailActivity.class);
                            // Applying and Valid both open AuthenticationDetailActivity and are
                            // likewise told apart by the action.
                            creditCertificationActivIntent.setAction("Applying");
                            break;
                        case Valid:
                            // 已通过审核跳 显示已申请状态页面
                            creditCertificationActivIntent.setClass(activity, AuthenticationDetailActivity.class);
                            creditCertificationActivIntent.setAction("Valid");
                            break;
                        case Invalid:
                            // 未通过审核跳到信用认证
                            creditCertificationActivIntent.setClass(activity, CreditCertificationActivity.class);
                            creditCertificationActivIntent.setAction("Invalid");
                            break;
                        default:
                            break;
                    }
                }

                if (creditCertificationActivIntent.getComponent() != null) {
                    activity.startActivity(creditCertificationActivIntent);
                }
            }
        }
    }
}
