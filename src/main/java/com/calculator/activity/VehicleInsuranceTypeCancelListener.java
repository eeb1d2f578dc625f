/*
 * Closes the insurance-type screen when the cancel control is clicked; it behaves the same as the
 * back listener.
 */
package com.calculator.activity;

import android.view.View;

/**
 * 取消监听器
 */
class VehicleInsuranceTypeCancelListener implements View.OnClickListener {

	final VehicleInsuranceTypeActivity activity;
	
	VehicleInsuranceTypeCancelListener(VehicleInsuranceTypeActivity vehicleInsuranceTypeActivity) {
		activity = vehicleInsuranceTypeActivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
