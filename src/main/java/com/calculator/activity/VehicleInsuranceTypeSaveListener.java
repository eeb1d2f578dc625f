/*
 * Runs the same calculation as the confirm listener on click, with true, skipped while the
 * activity's systole flag is set.
 */
package com.calculator.activity;

import android.view.View;

/**
 * 保存监听器
 */
class VehicleInsuranceTypeSaveListener implements View.OnClickListener {

	final VehicleInsuranceTypeActivity activity;

	VehicleInsuranceTypeSaveListener(VehicleInsuranceTypeActivity vehicleInsuranceTypeActivity) {
		activity = vehicleInsuranceTypeActivity;
	}

	public void onClick(View view) {
		// 触发保存按钮
		if (!activity.systole) {
			activity.calculate(true);
		}
	}
}
