/*
 * Passes a click on the bound view to handleFirstChoice on the login choice screen.
 */
package com.solnorix.android.activity;

import android.view.View;

class ChooseLoginFirstClickListener implements View.OnClickListener{

	final ChooseLoginActivity activity;
	
	ChooseLoginFirstClickListener( ChooseLoginActivity parentActivity ) {
		activity = parentActivity;
	}
	
	@Override
	public void onClick( View v ) {
		activity.handleFirstChoice();
	}

}
