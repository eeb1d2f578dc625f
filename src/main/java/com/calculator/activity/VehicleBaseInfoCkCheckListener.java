/*
 * Adds or removes the passenger coverage on the policy as the checkbox toggles, shows the
 * passenger amount section only while checked, then recalculates.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

/**
 * 乘客险监听器
 */
class VehicleBaseInfoCkCheckListener implements CompoundButton.OnCheckedChangeListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoCkCheckListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// 选择乘客险
			activity.policy.getCoverages().add(CoverageType.ck);
		} else {
			// 取消选择乘客险
			activity.policy.getCoverages().remove(CoverageType.ck);
		}
		// GONE rather than INVISIBLE, so the hidden amount section takes no layout space.
		activity.passengerInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		activity.calculate(false);
	}
}
