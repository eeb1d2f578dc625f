/*
 * Marks the driver label orange, opens the login screen and finishes the login choice screen;
 * unlike the consignor path, it writes no preference.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.android.R;

class ChooseLoginDriverClickListener implements View.OnClickListener{

	final ChooseLoginActivity activity;
	
	ChooseLoginDriverClickListener( ChooseLoginActivity parentActivity ) {
		activity = parentActivity;
	}
	
	@Override
	public void onClick( View v ) {
		TextView tv = (TextView) activity.findViewById( R.id.driver_text );
		tv.setTextColor( activity.getResources().getColor( R.color.orange ) );
		Intent intent = new Intent( activity, LoginActivity.class );
		activity.startActivity( intent );
		activity.finish();
	}
		
}
