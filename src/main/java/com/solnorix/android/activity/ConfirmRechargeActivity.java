package com.solnorix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.model.AddressInfo;
import com.solnorix.android.model.CarrierType;

/**
 * Confirmation screen for the recharge order passed as the "buyProduct" extra.
 */
public class ConfirmRechargeActivity extends Activity {

    AddressInfo product;
    
    private void initViews() {
        findViewById(2131296550).setVisibility(View.GONE);
        findViewById(2131296551).setVisibility(View.GONE);
        findViewById(2131296621).setOnClickListener(
            new ConfirmRechargeBackClickListener(this));
        TextView targetView = (TextView) findViewById(2131296733);
        TextView textView = (TextView) findViewById(2131296607);
        textView.setText(2131362303);
        TextView otherView = (TextView) findViewById(2131296727);
        TextView moneyView = (TextView) findViewById(2131296728);
        otherView.setText(product.getMobile());
        moneyView.setText(product.getMoney());
        // With a face value of 50, the text reads 您选择的是" followed by the carrier's display name,
        // then 50元充值卡", then the description.
        String clarify = "您选择的是\"" 
            + CarrierType.valueOf(product.getCarrierType()).getDisplayName() + product.getFaceValue() + "元充值卡\""
            + product.getDescription();
        targetView.setText(clarify);
        findViewById(2131296752)
            .setOnClickListener(new ConfirmRechargePaymentClickListener(this));
        findViewById(2131296436)
            .setOnClickListener(new ConfirmRechargeSubmitClickListener(this));

    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// product must be set before initViews, which dereferences it on every field.
		product = (AddressInfo) intent.getSerializableExtra("buyProduct");
		// Android requires requestWindowFeature before setContentView; calling it later throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903057);
		initViews();
	}
    
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
}
