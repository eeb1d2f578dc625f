/*
 * Opens the vehicle base information screen from the consignor category tab when clicked; the tab
 * activity stays underneath in the back stack.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

import com.calculator.activity.VehicleBaseInfoActivity;

class ConsignorCategoryVehicleClickListener implements View.OnClickListener {
	
	final ConsignorCategoryTabActivity activity;
	
	ConsignorCategoryVehicleClickListener(ConsignorCategoryTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		Intent i = new Intent( activity, VehicleBaseInfoActivity.class );
		activity.startActivity( i );
	}

}
