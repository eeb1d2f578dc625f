/*
 * Adds or removes the driver coverage on the policy as the checkbox toggles, shows the driver
 * amount section only while checked, then recalculates.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

/**
 * 司机险监听器
 */
class VehicleBaseInfoSjCheckListener implements CompoundButton.OnCheckedChangeListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoSjCheckListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// 选择司机险
			activity.policy.getCoverages().add(CoverageType.sj);
		} else {
			// 取消选择司机险
			activity.policy.getCoverages().remove(CoverageType.sj);
		}
		// GONE rather than INVISIBLE, so the hidden amount section takes no layout space.
		activity.driverInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		activity.calculate(false);
	}
}
