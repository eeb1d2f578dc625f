/*
 * Takes the user from the login choice screen to the consignor dashboard after marking the
 * consignor label orange and saving isJumpChooseLoginActivity as true.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.android.R;
import com.solnorix.commons.app.Preferences;

class ChooseLoginConsignorClickListener implements View.OnClickListener{

	final ChooseLoginActivity activity;
	
	ChooseLoginConsignorClickListener( ChooseLoginActivity parentActivity ) {
		activity = parentActivity;
	}
	
	@Override
	public void onClick( View v ) {
		TextView tv = (TextView) activity.findViewById( R.id.consignor_text );
		tv.setTextColor( activity.getResources().getColor( R.color.orange ) );
		Preferences.putBooleanPref( "isJumpChooseLoginActivity", true );
		Intent intent = new Intent( activity, ConsignorDashboardActivity.class );
		activity.startActivity( intent );
		// Finishing the choice screen removes it from the back stack, so pressing back on the
		// dashboard does not return to it.
		activity.finish();
	}

}
