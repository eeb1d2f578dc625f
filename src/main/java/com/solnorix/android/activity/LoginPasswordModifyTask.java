/*
 * Keeps ResetPasswordTask's request path. On success it shows a confirmation toast and finishes
 * the ModifyLoginPasswordActivity held by the submitting listener.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.widget.Toast;

import com.solnorix.android.task.ResetPasswordTask;

class LoginPasswordModifyTask extends ResetPasswordTask {

    final LoginPasswordSubmitListener outer;

    LoginPasswordModifyTask(LoginPasswordSubmitListener outer, Activity hostActivity) {
        super(hostActivity);
        this.outer = outer;
    }

    @Override
    protected void onSuccess(Void result) {
        super.onSuccess(result);

        // 提示修改成功,退出修改密码面板
        Toast.makeText(hostActivity, "修改登录密码成功!", 1000).show();
        outer.activity.finish();
    }

}
