package com.solnorix.android.activity.idcheck;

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

/**
 * Shows the IdCard passed as "idCard" so the user can confirm it before it is submitted.
 */
public class ConfirmIdCardInfoActivity extends BaseActivity {

    IdCard idCardInfo;

    private TextView nameView;

    private TextView numberView;

    private TextView remainCountView;

    EditText inputField;

    private boolean submitting = false;

    private void showIdCardInfo() {
        nameView.setText(idCardInfo.getName());
        numberView.setText(idCardInfo.getIdCardNumber());
    }

    @Override
    protected void initViews() {
        findViewById(2131296550).setVisibility(View.GONE);
        UserInfo2 ai = SessionHolder.getAccountInfo();
        if (ai != null) {
            TextView qqNumberView = (TextView) findViewById(2131296437);
            qqNumberView.setText(ai.getAccountName());
        }
        View chargeLayout = findViewById(2131296950);
        // The charge row is shown only when the stored "isShowChargeTip" flag is true. A missing
        // flag defaults to false and hides it.
        if (!InsurancePreferences.getBoolean2("isShowChargeTip", false)) {
            chargeLayout.setVisibility(View.GONE);
        } else {
            chargeLayout.setVisibility(View.VISIBLE);
        }
        remainCountView = (TextView) findViewById(2131296453);
        // The count comes from FillIdCardInfoActivity's static field, so it shows whatever that
        // screen last stored there.
        remainCountView.setText(FillIdCardInfoActivity.remainCount + "次");
        nameView = (TextView) findViewById(2131296441);
        numberView = (TextView) findViewById(2131296440);
        inputField = (EditText) findViewById(2131296442);
        findViewById(2131296436).setOnClickListener(new ConfirmIdCardClickListener(this));
        findViewById(2131296482).setOnClickListener(
                new CallPhoneClickListener(this, ((TextView) findViewById(2131296483)).getText().toString()));
        findViewById(2131296621).setOnClickListener(new ConfirmToFillInfoListener(this));
        findViewById(2131296776).setOnClickListener(new ConfirmToFillInfoAltListener(this));
    }

    @Override
    protected int getTitleResId() {
        return 2131362049;
    }

    @Override
    protected int getLayoutResId() {
        return 2130903056;
    }

    @Override
    public void onBackPressed() {
        // Back reopens the fill screen with the same card so its fields are refilled. "activate"
        // is sent only when the charge-tip flag is off. FillIdCardInfoActivity stores that flag as
        // the inverse of activate mode, so the mode survives the round trip.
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

        // This comes after super.onCreate because showIdCardInfo writes into views assigned in
        // initViews.
        idCardInfo = (IdCard) getIntent().getSerializableExtra("idCard");
        showIdCardInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the in-progress flag on every resume, so a submit can be tried again after
        // returning.
        submitting = false;
    }
}
