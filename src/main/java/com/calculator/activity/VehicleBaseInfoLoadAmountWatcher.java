/*
 * Keeps the vehicle price on the shared policy in step with the price input field, rerunning the
 * calculation after every edit.
 */
package com.calculator.activity;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

/**
 * 价格输入监听器
 */
class VehicleBaseInfoLoadAmountWatcher implements TextWatcher {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoLoadAmountWatcher(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void afterTextChanged(Editable s) {
		String text = activity.priceInput.getText().toString();
		// A leading dot gets a zero prepended, so ".8" becomes "0.8" before BigDecimal parsing.
		if (text != null && text.startsWith(".")) {
			text = String.format("0%s", text);
		}
		// Blank or whitespace-only text sets the price to zero.
		if (text == null || "".equals(text.trim())) {
			activity.policy.setPrice(BigDecimal.valueOf(0));
		} else {
			// 输入价格
			activity.policy.setPrice(new BigDecimal(text));
		}
		activity.calculate(false);
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
