/*
 * Confirmation screen for a recharge card purchase. onCreate takes the AddressInfo passed as the
 * "buyProduct" extra, then initViews writes its mobile, money and a summary sentence into the
 * layout and attaches back, payment and submit listeners. It extends Activity directly, so it sets
 * its own title text and hides the header buttons itself.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.android.model.AddressInfo;
import com.solnorix.android.model.CarrierType;

public class ConfirmRechargeActivity extends Activity {

    /**
     * Set in onCreate before initViews, which reads it directly, so this screen needs the
     * "buyProduct" extra.
     */
    AddressInfo product;
    
    private void initViews() {
        findViewById(R.id.switch_city_button).setVisibility(View.GONE);
        findViewById(R.id.back_img_button).setVisibility(View.GONE);
        findViewById(R.id.backButton).setOnClickListener(
            new ConfirmRechargeBackClickListener(this));
        TextView targetView = (TextView) findViewById(R.id.chooseTypeTip);
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(R.string.confirm_recharge_title);
        TextView otherView = (TextView) findViewById(R.id.rechargeCardNum);
        TextView moneyView = (TextView) findViewById(R.id.rechargeCardPassword);
        otherView.setText(product.getMobile());
        moneyView.setText(product.getMoney());
        // The quoted part joins the carrier's display name, the face value and a fixed card
        // suffix; the product description follows outside the quotes.
        String clarify = "您选择的是\"" 
            + CarrierType.valueOf(product.getCarrierType()).getDisplayName() + product.getFaceValue() + "元充值卡\""
            + product.getDescription();
        targetView.setText(clarify);
        findViewById(R.id.backAlterButton)
            .setOnClickListener(new ConfirmRechargePaymentClickListener(this));
        findViewById(R.id.okButton)
            .setOnClickListener(new ConfirmRechargeSubmitClickListener(this));

    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		product = (AddressInfo) intent.getSerializableExtra("buyProduct");
		// requestWindowFeature must come before setContentView, because Android rejects feature
		// requests once content is added. initViews runs last because it looks up views in that
		// layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.confirm_recharge_card_info);
		initViews();
	}
    
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
}
