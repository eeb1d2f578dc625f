/*
 * Lets the user change the pay password. onCreate inflates the layout named by getLayoutId, keeps
 * the three password fields, and wires up the forget-password row and the submit button.
 * validateInput checks the fields in a fixed order and shows a toast for the first problem it
 * finds.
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
import com.solnorix.commons.control.CallPhoneClickListener;

import a.a.a.b.a_2;

public class ModifyPayPasswordActivity extends Activity {
    protected EditText oldPasswordInput;
    protected EditText newPasswordInput;
    protected EditText confirmPasswordInput;

    /**
     * Checks stop at the first failure, in this order: old password (via a_2.a), new password (via
     * a_2.a), new length of 6 to 20 characters inclusive, then an exact match with the
     * confirmation. A 5-character password fails with passwordLengthHint, while 20 characters
     * pass. The old password's length is never checked.
     */
    final boolean validateInput() {
        if (a_2.a(oldPasswordInput.getText().toString())) {
            Toast.makeText(this, R.string.oldPasswordIsBlank, 1000).show();
            return false;
        }

        if (a_2.a(newPasswordInput.getText().toString())) {
            Toast.makeText(this, R.string.newPasswordIsBlank, 1000).show();
            return false;
        }

        int size = newPasswordInput.getText().toString().length();
        if (size < 6 || size > 20) {
            Toast.makeText(this, R.string.passwordLengthHint, 1000).show();
            return false;
        }

        if (!confirmPasswordInput.getText().toString().equals(newPasswordInput.getText().toString())) {
            Toast.makeText(this, R.string.confirmPasswordIsDifferent, 1000).show();
            return false;
        }

        return true;
    }

    protected void initViews() {
        // The layout comes from getLayoutId, so a subclass can supply another one; the
        // old-password lock icon is always made visible.
        setContentView(getLayoutId());
        findViewById(R.id.cImageView_oldPasswordLock).setVisibility(View.VISIBLE);
        oldPasswordInput = (EditText) findViewById(R.id.cEditText_oldPassword);
        newPasswordInput = (EditText) findViewById(R.id.cEditText_newPassword);
        confirmPasswordInput = (EditText) findViewById(R.id.cEditText_repeatPassword);
    }

    protected void bindListeners() {
        ((LinearLayout) findViewById(R.id.cLayout_forgetPassword)).setOnClickListener(new CallPhoneClickListener(this,
                ((TextView) findViewById(R.id.cLabel_forgetPassword)).getText().toString()));
        findViewById(R.id.cButton_submit).setOnClickListener(new PayPasswordSubmitListener(this));
    }

    protected int getLayoutId() {
        return R.layout.consignor_set_up_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before bindListeners looks them up and attaches listeners.
        initViews();
        bindListeners();
    }
}
