/*
 * Confirms an identity card before a check is made. It shows the name and number from the "idCard"
 * extra, the account name, and the remaining count kept in FillIdCardInfoActivity's static field.
 * The charge section appears only when the isShowChargeTip preference is set, and
 * FillIdCardInfoActivity writes that preference. Going back reopens that screen with the same
 * card, so its form is filled again.
 */
package com.solnorix.android.activity.idcheck;

import com.solnorix.android.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnorix.android.dialog.InsurancePreferences;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.IdCard;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.CallPhoneClickListener;
import com.solnorix.commons.session.SessionHolder;

public class ConfirmIdCardInfoActivity extends BaseActivity {

    IdCard idCardInfo;

    private TextView nameView;

    private TextView numberView;

    private TextView remainCountView;

    EditText inputField;

    private boolean submitting = false;

    /**
     * Needs idCardInfo and both text views to be set; onCreate calls it only after super.onCreate
     * and after reading the extra.
     */
    private void showIdCardInfo() {
        nameView.setText(idCardInfo.getName());
        numberView.setText(idCardInfo.getIdCardNumber());
    }

    @Override
    protected void initViews() {
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        UserInfo2 ai = SessionHolder.getAccountInfo();
        if (ai != null) {
            TextView qqNumberView = (TextView) findViewById(R.id.accountTextView);
            qqNumberView.setText(ai.getAccountName());
        }
        View chargeLayout = findViewById(R.id.rlRemainCount);
        // FillIdCardInfoActivity stores the negation of its activate flag here, so this section
        // shows only when that screen was not in activate mode.
        if (!InsurancePreferences.getBoolean2("isShowChargeTip", false)) {
            chargeLayout.setVisibility(View.GONE);
        } else {
            chargeLayout.setVisibility(View.VISIBLE);
        }
        remainCountView = (TextView) findViewById(R.id.remainingCheckTimeTextView);
        remainCountView.setText(FillIdCardInfoActivity.remainCount + "次");
        nameView = (TextView) findViewById(R.id.checkNameTextView);
        numberView = (TextView) findViewById(R.id.idCardNumTextView);
        inputField = (EditText) findViewById(R.id.passwordEditText);
        findViewById(R.id.okButton).setOnClickListener(new ConfirmIdCardClickListener(this));
        findViewById(R.id.callButton).setOnClickListener(
                new CallPhoneClickListener(this, ((TextView) findViewById(R.id.numberTextView)).getText().toString()));
        findViewById(R.id.backButton).setOnClickListener(new ConfirmToFillInfoListener(this));
        findViewById(R.id.backButton1).setOnClickListener(new ConfirmToFillInfoAltListener(this));
    }

    @Override
    protected int getTitleResId() {
        return R.string.checkPay;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.confirm_idcard_info;
    }

    @Override
    public void onBackPressed() {
        // Sending the card back lets FillIdCardInfoActivity refill its form. The activate extra is
        // added only when the preference is false, which puts that screen back in the mode it was
        // in. This screen then finishes, so it is not kept beneath the new one.
        Intent intent = new Intent(this, FillIdCardInfoActivity.class);
        intent.putExtra("idCard", idCardInfo);
        if (!InsurancePreferences.getBoolean2("isShowChargeTip", false)) {
            intent.putExtra("activate", true);
        }
        startActivityForResult(intent, 0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        idCardInfo = (IdCard) getIntent().getSerializableExtra("idCard");
        showIdCardInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground clears the submit flag.
        submitting = false;
    }
}
