/*
 * Copies the chosen third-party amount from the spinner into the shared policy and reruns the
 * activity's calculation.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 保额选择监听器
 */
class VehicleBaseInfoCarTypeListener implements AdapterView.OnItemSelectedListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoCarTypeListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The spinner position indexes amountSteps directly, so the spinner entries must list
		// amounts in the same order as that array.
		activity.policy.setThirdPartyAmount(VehicleBaseInfoActivity.amountSteps[position]);
		activity.calculate(false);
	}

	public void onNothingSelected(AdapterView<?> view) {

	}
}
