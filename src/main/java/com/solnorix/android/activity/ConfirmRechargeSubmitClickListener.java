/*
 * Submits a recharge purchase: it copies the amount, card number, card password, service provider
 * and product id from the confirmation screen's product into a map and runs BuyProductTask with
 * that map.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.task.BuyProductTask;
import com.solnorix.commons.control.account.RequestParams;

import java.util.HashMap;
import java.util.Map;

class ConfirmRechargeSubmitClickListener implements View.OnClickListener{
	final ConfirmRechargeActivity activity;
	
	ConfirmRechargeSubmitClickListener( ConfirmRechargeActivity parentActivity ) {
		activity = parentActivity;
	}
	
	@Override
	public void onClick( View v ) {
		// Each value goes under its short key (amt, cn, cw, sp and pid), and every click creates a
		// new task.
		Map<String, String> map = new HashMap<String, String>();
		map.put( "amt", activity.product.getAmount() );
		map.put( "cn", activity.product.getCardNumber() );
		map.put( "cw", activity.product.getCardPassword() );
		map.put( "sp", activity.product.getServiceProvider() );
		map.put( "pid", activity.product.getProductId() );
		BuyProductTask task = new BuyProductTask( activity );
		task.execute( new RequestParams( map ) );
	}
}
