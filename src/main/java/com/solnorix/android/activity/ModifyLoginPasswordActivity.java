/*
 * Collects an old password, a new password and a confirmation. onCreate calls initViews, which
 * sets the layout from getLayoutId and shows the owner confirmation block, and then bindListeners.
 * bindListeners makes the owner-info row dial the number shown in tvOwnerPhone and attaches
 * LoginPasswordSubmitListener to cancelBtn. validateInput applies its rules in a fixed order and
 * shows a toast only for the first rule that fails.
 */
package com.solnorix.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.activation.PasswordRules;
import com.solnorix.commons.control.CallPhoneClickListener;

public class ModifyLoginPasswordActivity extends Activity {

    protected void initViews() {
        // The layout comes from the overridable getLayoutId, so a subclass can swap it as long as
        // these view ids exist.
        setContentView(getLayoutId());
        findViewById(R.id.linearOwnerConfirm).setVisibility(View.VISIBLE);
        oldPasswordField = (EditText) findViewById(R.id.etOldPassword);
        newPasswordField = (EditText) findViewById(R.id.etPassword);
        confirmPasswordField = (EditText) findViewById(R.id.etConfirmPassword);
    }

    protected void bindListeners() {
        ((LinearLayout) findViewById(R.id.linearOwnerInfo))
                .setOnClickListener(new CallPhoneClickListener(this,
                        ((TextView) findViewById(R.id.tvOwnerPhone))
                                .getText().toString()));
        findViewById(R.id.cancelBtn).setOnClickListener(new LoginPasswordSubmitListener(this));
    }

    final boolean validateInput() {
        boolean flag = false;
        // The PasswordRules checks run before the emptiness checks, so their message wins for any
        // input they reject.
        boolean passwordEasy = PasswordRules.isTooSimple(newPasswordField
                .getText().toString());
        boolean passwordPattern = PasswordRules.hasSimplePattern(newPasswordField
                .getText().toString());
        if (passwordEasy) {
            Toast.makeText(this, "您输入的新密码过于简单，请重新设置", 1000)
                    .show();
        } else if (passwordPattern) {
            Toast.makeText(this, "您输入的新密码过于简单，请重新设置", 1000)
                    .show();
        } else if (a.a.a.b.a_2.a(oldPasswordField.getText()
                .toString())) {
            Toast.makeText(this, R.string.s_169, 1000)
                    .show();
        } else if (a.a.a.b.a_2.a(newPasswordField.getText()
                .toString())) {
            Toast.makeText(this, R.string.s_170, 1000)
                    .show();
        } else {
            int passwordLength = newPasswordField.getText()
                    .toString().length();
            // The length must be 6 to 20 characters inclusive: 5 fails, 6 and 20 pass, 21 fails.
            // After that the confirmation must match exactly, including case.
            if (passwordLength < 6 || passwordLength > 20) {
                Toast.makeText(this, R.string.s_175, 1000)
                        .show();
            } else if (!confirmPasswordField
                    .getText()
                    .toString()
                    .equals(newPasswordField
                            .getText()
                            .toString())) {
                Toast.makeText(this, R.string.s_171, 1000)
                        .show();
            } else {
                // Reached only after every rule has passed; it is the only path that returns true.
                flag = true;
            }
        }
        return flag;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
    }

    protected int getLayoutId() {
        return R.layout.owner_existed_change_pwd;
    }

    protected EditText oldPasswordField;
    protected EditText newPasswordField;
    protected EditText confirmPasswordField;
}
