/*
 * When validateInput() passes, sends the old and new login passwords as "opwd" and "npwd" through
 * LoginPasswordModifyTask, with the activity as host; otherwise nothing is sent.
 */
package com.solnorix.android.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class LoginPasswordSubmitListener implements View.OnClickListener {

    final ModifyLoginPasswordActivity activity;

    LoginPasswordSubmitListener(ModifyLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput()) {
            // 调用修改用户登录密码
            Map map = new HashMap();

            // The map holds the fields' getText() results as they are, without converting them to
            // String.
            map.put("opwd", activity.oldPasswordField.getText());
            map.put("npwd", activity.newPasswordField.getText());

            com.solnorix.commons.control.account.RequestParams params = new com.solnorix.commons.control.account.RequestParams(
                    map);
            new LoginPasswordModifyTask(this, activity).execute(params);
        }
    }
}
