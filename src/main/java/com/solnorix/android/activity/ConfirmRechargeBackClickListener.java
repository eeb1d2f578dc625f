/*
 * Closes the recharge confirmation screen when clicked, going back to the screen that opened it.
 */
package com.solnorix.android.activity;

import android.view.View;

class ConfirmRechargeBackClickListener implements View.OnClickListener{
    final ConfirmRechargeActivity activity;

    ConfirmRechargeBackClickListener(ConfirmRechargeActivity parentActivity) {
        activity = parentActivity;
    }

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
