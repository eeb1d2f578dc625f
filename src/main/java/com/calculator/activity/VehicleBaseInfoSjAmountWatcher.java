/*
 * Keeps the driver per-seat amount on the shared policy in step with the driver input field,
 * rerunning the calculation after every edit.
 */
package com.calculator.activity;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

/**
 * 司机每座投保金额监听器
 */
class VehicleBaseInfoSjAmountWatcher implements TextWatcher {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoSjAmountWatcher(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void afterTextChanged(Editable s) {
		String text = activity.driverInput.getText().toString();
		// A leading dot gets a zero prepended, so ".5" becomes "0.5" before BigDecimal parsing.
		if (text != null && text.startsWith(".")) {
			text = String.format("0%s", text);
		}
		// Blank or whitespace-only text counts as an amount of zero.
		if (text == null || "".equals(text.trim())) {
			activity.policy.setDriverAmount(BigDecimal.valueOf(0));
		} else {
			// 输入司机险金额
			activity.policy.setDriverAmount(new BigDecimal(text));
		}
		activity.calculate(false);
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
