/*
 * Closes the insurance-type screen when the back control is clicked, by finishing the owning
 * activity.
 */
package com.calculator.activity;

import android.view.View;

/**
 * 返回监听器
 */
class VehicleInsuranceTypeBackListener implements View.OnClickListener {

	final VehicleInsuranceTypeActivity activity;

	VehicleInsuranceTypeBackListener(VehicleInsuranceTypeActivity vehicleInsuranceTypeActivity) {
		activity = vehicleInsuranceTypeActivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
