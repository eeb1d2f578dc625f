/*
 * Maps the tonnage spinner choice onto the policy's TonnageClass and recalculates.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calculator.model.TonnageClass;

/**
 * 吨位级别监听器
 */
class VehicleBaseInfoTypeListener implements AdapterView.OnItemSelectedListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoTypeListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 clears the class; position n picks TonnageClass.values()[n - 1], so position
		// 2 gives the second constant and the spinner entries must follow enum order.
		if (position != 0) {
			// 选择吨位级别
			activity.policy.setTonnageClass(TonnageClass.values()[position - 1]);
		} else {
			activity.policy.setTonnageClass(null);
		}
		activity.calculate(false);
	}

	public void onNothingSelected(AdapterView<?> view) {

	}
}
