/*
 * Audit-search task for the manage tab. onResult casts the result to UserInfo2 and the base class
 * applies it. The audit status is then shown on the tab, and the status and id are copied into the
 * account given at construction.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.task.IdentityAuditSearchTask;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.UserInfo2;

class ManageAccountLoadTask extends IdentityAuditSearchTask {

    private final ConsignorManageTabActivity activity;
    private final UserInfo2 account;

    ManageAccountLoadTask(ConsignorManageTabActivity activity, Activity context, UserInfo2 account) {
        super(context);

        this.activity = activity;
        this.account = account;
    }

    /**
     * The parameter is the fresh server result, while this.account is the caller's object that
     * gets updated.
     */
    protected void applyAccount(UserInfo2 account) {
        super.applyAccount(account);

        AuditStatus status = account.getAuditStatus();
        activity.updateStatus(status);

        this.account.setAuditStatus(status);
        this.account.setId(account.getId());
    }

    @Override
    protected void onResult(Object result) {
        applyAccount((UserInfo2) result);
    }
}
