/*
 * Opens the credit certification screen with the action string update when the bound view on the
 * authentication detail screen is clicked.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

/**
 *
 * @abstract  跳转到信誉估价完善页面，完善信息
 * 
 */
class AuthToCreditCertificationClickListener implements View.OnClickListener{
    final AuthenticationDetailActivity activity;

    AuthToCreditCertificationClickListener(AuthenticationDetailActivity parentActivity) {
        activity = parentActivity;
    }
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,CreditCertificationActivity.class);
		intent.setAction("update");
		// FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the back stack and closes the
		// screens above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);	
	}

}
