/*
 * Adds or removes the csrybjmb coverage on the insurance-type screen's policy as its checkbox
 * toggles, then recalculates.
 */
package com.calculator.activity;

import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

/**
 * 司乘人员责任险监听器
 */
class VehicleInsuranceTypeCheckListener implements CompoundButton.OnCheckedChangeListener {

	final VehicleInsuranceTypeActivity activity;

	VehicleInsuranceTypeCheckListener(VehicleInsuranceTypeActivity vehicleInsuranceTypeActivity) {
		activity = vehicleInsuranceTypeActivity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// 选择司乘责任险
			activity.policy.getCoverages().add(CoverageType.csrybjmb);
		} else {
			// 取消选择司乘责任险
			activity.policy.getCoverages().remove(CoverageType.csrybjmb);
		}
		// Passes false, unlike the confirm and save listeners, which pass true to calculate on the
		// same activity.
		activity.calculate(false);
	}
}
