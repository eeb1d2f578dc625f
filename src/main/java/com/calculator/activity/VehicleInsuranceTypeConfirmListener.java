/*
 * Runs the insurance-type activity's calculation with true on click, but only while its systole
 * flag is false.
 */
package com.calculator.activity;

import android.view.View;

/**
 * 确定监听器
 */
class VehicleInsuranceTypeConfirmListener implements View.OnClickListener {

	final VehicleInsuranceTypeActivity activity;

	VehicleInsuranceTypeConfirmListener(VehicleInsuranceTypeActivity vehicleInsuranceTypeActivity) {
		activity = vehicleInsuranceTypeActivity;
	}

	public void onClick(View view) {
		if (!activity.systole) {
			activity.calculate(true);
		}
	}
}
