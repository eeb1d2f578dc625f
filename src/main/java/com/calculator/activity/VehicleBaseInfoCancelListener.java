/*
 * Closes the vehicle base-info screen when the cancel control is clicked, by finishing the owning
 * activity.
 */
package com.calculator.activity;

import android.view.View;

/**
 * 取消监听器
 */
class VehicleBaseInfoCancelListener implements View.OnClickListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoCancelListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
