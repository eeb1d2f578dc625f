/*
 * When validateInput() passes, sends the old and new pay passwords as "opwd" and "npwd" through
 * PayPasswordModifyTask, which supplies the pay-password path; otherwise nothing is sent.
 */
package com.solnorix.android.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class PayPasswordSubmitListener implements View.OnClickListener {

    final ModifyPayPasswordActivity activity;

    PayPasswordSubmitListener(ModifyPayPasswordActivity activity1) {
        activity = activity1;
    }

    public void onClick(View view) {

        // 确定修改密码
        if (activity.validateInput()) {

            Map map = new HashMap();
            map.put("opwd", activity.oldPasswordInput.getText());
            map.put("npwd", activity.newPasswordInput.getText());

            com.solnorix.commons.control.account.RequestParams p = new com.solnorix.commons.control.account.RequestParams(
                    map);
            // Passing an explicit one-element array is the same as the varargs call in
            // LoginPasswordSubmitListener.
            new PayPasswordModifyTask(this, activity)
                    .execute(new com.solnorix.commons.control.account.RequestParams[] {
                            p
                    });
        }
    }

}
