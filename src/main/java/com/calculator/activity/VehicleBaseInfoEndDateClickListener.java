/*
 * Opens a date picker for the policy effective-date field, seeded with the date currently typed in
 * it.
 */
package com.calculator.activity;

import android.view.View;

import com.calculator.util.DatePickerHelper;

import java.text.ParseException;
import java.util.Date;

/**
 * 保单生效日期点击监听器
 */
class VehicleBaseInfoEndDateClickListener implements View.OnClickListener {

	final VehicleBaseInfoActivity activity;

	VehicleBaseInfoEndDateClickListener(VehicleBaseInfoActivity vehicleBaseInfoActivity) {
		activity = vehicleBaseInfoActivity;
	}

	public void onClick(View view) {
		DatePickerHelper helper = new DatePickerHelper(activity, activity.effectiveDateInput);
		String text = activity.effectiveDateInput.getText().toString();
		// Stays the current date when the field is blank or its text fails to parse.
		Date date = new Date();
		if (null != text && !"".equals(text.trim())) {
			try {
				date = VehicleBaseInfoActivity.dateFormat.parse(text);
			} catch (ParseException ignore) {
				// 解析失败时使用当前日期
			}
		}
		// Set through a static call, so it must happen before the picker is shown.
		DatePickerHelper.setInitialDate(date);
		helper.showEffectiveDatePicker();
	}
}
