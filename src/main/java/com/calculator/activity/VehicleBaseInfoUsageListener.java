/*
 * Maps the usage spinner choice onto the policy's OwnershipType and recalculates.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calculator.model.OwnershipType;

/**
 * 车辆用途监听器
 */
class VehicleBaseInfoUsageListener implements AdapterView.OnItemSelectedListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoUsageListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 clears the type; position n picks OwnershipType.values()[n - 1], so position
		// 1 gives the first constant and the spinner entries must follow enum order.
		if (position != 0) {
			// 选择车辆用途
			activity.policy.setOwnershipType(OwnershipType.values()[position - 1]);
		} else {
			activity.policy.setOwnershipType(null);
		}
		activity.calculate(false);
	}

	public void onNothingSelected(AdapterView<?> view) {

	}
}
