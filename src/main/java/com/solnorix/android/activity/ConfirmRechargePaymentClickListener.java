/*
 * Opens the payment board and passes the confirmation screen's product object under the buyProduct
 * extra, which putExtra accepts only for Serializable or Parcelable types.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class ConfirmRechargePaymentClickListener implements View.OnClickListener{
	final ConfirmRechargeActivity activity;

    ConfirmRechargePaymentClickListener(ConfirmRechargeActivity parentActivity) {
        activity = parentActivity;
    }
	@Override
	public void onClick( View v ) {
		Intent intent = new Intent( activity, PaymentBoardActivity.class );
		intent.putExtra("buyProduct", activity.product );
		activity.startActivity( intent );
	}

}
