/*
 * Adds or removes the qcdqx coverage on the policy as its checkbox toggles, then reruns the
 * calculation.
 */
package com.calculator.activity;

import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

/**
 * 汽车盗抢险监听器
 */
class VehicleBaseInfoQcdqxCheckListener implements CompoundButton.OnCheckedChangeListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoQcdqxCheckListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// 选择汽车盗抢险
			activity.policy.getCoverages().add(CoverageType.qcdqx);
		} else {
			// 取消选择汽车盗抢险
			activity.policy.getCoverages().remove(CoverageType.qcdqx);
		}
		// Recalculation runs for both checking and unchecking, after the coverage set has been
		// updated.
		activity.calculate(false);
	}
}
