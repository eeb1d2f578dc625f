/*
 * Parses the effective-date field into the policy after each edit and recalculates; blank or
 * unparsable text leaves the policy's effective date null.
 */
package com.calculator.activity;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.ParseException;

/**
 * 保单生效日期输入框监听器
 */
class VehicleBaseInfoEndDateWatcher implements TextWatcher {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoEndDateWatcher(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void afterTextChanged(Editable s) {
		String text = activity.effectiveDateInput.getText().toString();
		// A leading dot gets a zero prefix before parsing, as in the amount watchers.
		if (text != null && text.startsWith(".")) {
			text = String.format("0%s", text);
		}
		if (text == null || "".equals(text.trim())) {
			activity.policy.setEffectiveDate(null);
		} else {
			try {
				// 输入保单生效日期
				activity.policy.setEffectiveDate(VehicleBaseInfoActivity.dateFormat.parse(text));
			} catch (ParseException ignore) {
				// A parse failure clears the date instead of keeping the last valid one.
				activity.policy.setEffectiveDate(null);
			}
		}
		activity.calculate(false);
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
