/*
 * Audit-apply task on the confirm-dialog path. onResult casts the result to UserInfo2 and the base
 * class applies it. The cert info is then copied into the session account and the activity uploads
 * its images.
 */
package com.solnorix.android.activity;

import android.app.Activity;

import com.solnorix.android.task.IdentityAuditApplyTask;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

class CertConfirmTask extends IdentityAuditApplyTask {

    private final CertConfirmDialogListener parent;

    CertConfirmTask(CertConfirmDialogListener parent, Activity activity) {
        super(activity);

        this.parent = parent;
    }

    protected void applyAccount(UserInfo2 account) {
        super.applyAccount(account);
        UserInfo2 ourInfo = SessionHolder.getAccountInfo();
        // With no session account, no cert info is copied and no upload is started.
        if (ourInfo != null) {
            ourInfo.setCertInfo(account.getCertInfo());
            parent.activity.uploadImages();
        }
    }

    @Override
    protected void onResult(Object result) {
        applyAccount((UserInfo2) result);
    }
}
