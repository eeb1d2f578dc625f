/*
 * Reuses ResetPasswordTask for the pay password by overriding only the request path. On success it
 * shows a toast and finishes the ModifyPayPasswordActivity held by the submitting listener.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.widget.Toast;

import com.solnorix.android.task.ResetPasswordTask;

class PayPasswordModifyTask extends ResetPasswordTask {

    final PayPasswordSubmitListener outer;

    PayPasswordModifyTask(PayPasswordSubmitListener outer, Activity hostActivity) {
        super(hostActivity);
        this.outer = outer;
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/security/reset-pay-pwd.do";
    }

    @Override
    protected void onSuccess(Void result) {
        super.onSuccess(result);
        Toast.makeText(hostActivity, "修改支付密码成功!", 1000).show();
        outer.activity.finish();
    }

}
