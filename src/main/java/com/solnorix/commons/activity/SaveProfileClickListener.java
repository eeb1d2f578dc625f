/*
 * Saves the signed-in user's profile from EditProfileActivity. A click reads the contact fields
 * and fills a parameter map; drivers then add plate and vehicle fields, others add company fields.
 * When every check passes, a SaveProfileTask sends the map with a VehicleSaveTask or
 * CompanySaveTask as callback, which writes the same captured values into the session profile on
 * success. A failed check sends nothing.
 */
package com.solnorix.commons.activity;

import android.view.View;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.bean.Vehicle;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.account.SaveProfileTask;
import com.solnorix.commons.session.SessionHolder;

import a.a.a.b.a_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SaveProfileClickListener implements View.OnClickListener {
	final EditProfileActivity activity;

	SaveProfileClickListener(EditProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final UserInfo2 profile = SessionHolder.getAccountInfo();
		// Without a session profile the click does nothing.
		if (profile == null) {
			return;
		}
		final String tel;
		final String mobile;
		final String mobile1;
		final String qq;

		{
			String scalar;
			scalar = activity.mobileEdit.getText().toString();
			mobile = scalar;
			scalar = activity.mobile1Edit.getText().toString();
			mobile1 = scalar;

			scalar = activity.telEdit.getText().toString();
			tel = scalar;

			scalar = activity.qqEdit.getText().toString();
			qq = scalar;
		}

		// QQ is not counted here: the save is refused, with focus sent to the mobile field, only
		// when a_2.c holds for mobile, second mobile and tel.
		if (a_2.c(mobile) && a_2.c(mobile1)
				&& a_2.c(tel)) {
			Toast.makeText(activity, "请至少填写一项联系方式",
					Toast.LENGTH_LONG).show();
			activity.mobileEdit.requestFocus();
		} else {
			Map<String, Object> parameters = new HashMap<String, Object>();

			// ids longer than 4 digits are sent as county ids
			if (String.valueOf(activity.regionId).length() > 4) {
				parameters.put("cntid", activity.regionId);
			} else {
				parameters.put("cid", activity.regionId);
			}

			parameters.put("tel", tel);
			parameters.put("mobile", mobile);
			parameters.put("mobile1", mobile1);
			parameters.put("qq", qq);

			// Each spId adds "regionId-spId,". Region 1101 with spIds 3 and 7 gives
			// "1101-3,1101-7," with a trailing comma, and no spIds gives an empty builder. The
			// builder object itself is what goes into the map.
			StringBuilder sps = new StringBuilder();
			for (Long spId : (List<Long>) activity.spIds) {
				sps.append(activity.regionId).append("-").append(spId)
						.append(",");
			}
			parameters.put("sps", sps);

			if (profile.isDriver()) {
				// vehicle profile
				String plateNumber = profile.getPlateNumber();
				// The plate is built from the form only when a_2.c holds for the profile's stored
				// plate; otherwise no "pln" is sent and the stored plate goes to the callback
				// unchanged.
				if (a_2.c(plateNumber)) {
					plateNumber = String.valueOf(activity.plateProvinceSpinner.getSelectedItem()) + activity.plateLetterSpinner.getSelectedItem()
							+ activity.plateNumberEdit.getText()
							.toString();
					// Province item, letter item and typed number are joined and upper-cased; a
					// result of two characters or fewer stops the save and moves focus to the
					// number field.
					plateNumber = plateNumber.toUpperCase();
					if (plateNumber.length() <= 2) {
						Toast.makeText(
										activity,
										String.format(
												activity.getString(StringIds.err_field_required),
												activity.getString(StringIds.lbl_plate_number)),
										Toast.LENGTH_SHORT).show();
						activity.plateNumberEdit.requestFocus();
						return;
					}
					parameters.put("pln", plateNumber);
				}

				final long vehicleId;
				int position = activity.vehicleSpinner
						.getSelectedItemPosition();
				// the first spinner entry is not a vehicle
				if (position > 0) {
					vehicleId = ((Vehicle) activity.vehicles.get(
							position - 1)).getId();
				} else {
					vehicleId = 0l;
				}

				final int exteriorBodyType = activity.exteriorBodySpinner
						.getSelectedItemPosition();
				final String plateNumberPrefix = activity.plateNumberPrefixEdit.getText()
						.toString();
				final int vehicleType = activity.vehicleTypeSpinner
						.getSelectedItemPosition();
				final int vehicleLength = activity.vehicleLengthSpinner
						.getSelectedItemPosition();
				// Position 0 becomes a wheel count of 2, and position 3 becomes 5.
				final int wheelCount = activity.wheelCountSpinner
						.getSelectedItemPosition() + 2;
				final String vehicleLoadType = activity.vehicleLoadTypeEdit.getText()
						.toString();
				final String idCardName = activity.idCardNameEdit.getText()
						.toString();
				final String idCardNumber = activity.idCardNumberEdit.getText()
						.toString();

				// Position 0 of the type or length spinner is reported as a required field. Only
				// the first such field gets a toast, and nothing is sent.
				if (vehicleType == 0) {
					Toast.makeText(
							activity,
							String.format(
									activity.getString(StringIds.err_field_required),
									activity.getString(StringIds.lbl_vehicle_type)),
							Toast.LENGTH_SHORT).show();
				} else if (vehicleLength == 0) {
					Toast.makeText(
							activity,
							String.format(
									activity.getString(StringIds.err_field_required),
									activity.getString(StringIds.lbl_vehicle_length)),
							Toast.LENGTH_SHORT).show();
				} else if (wheelCount == 0) {
					Toast.makeText(
							activity,
							String.format(
									activity.getString(StringIds.err_field_required),
									activity.getString(StringIds.lbl_vehicle_wheel_num)),
							Toast.LENGTH_SHORT).show();
				} else {
					// The name fields are put as the EditText's Editable, not converted to String.
					parameters.put("vb", vehicleId);
					parameters.put("bn", activity.vehicleNameEdit.getText());
					parameters.put("eb", exteriorBodyType);
					parameters.put("ebn", activity.exteriorBodyNameEdit.getText());
					parameters.put("ep", plateNumberPrefix);
					parameters.put("tt", vehicleType);
					parameters.put("tl", vehicleLength);
					parameters.put("w", wheelCount);
					parameters.put("vlt", vehicleLoadType);
					parameters.put("icname", idCardName);
					parameters.put("icnum", idCardNumber);

					// The callback gets a snapshot of the values so it can update the session
					// profile once the task reports success.
					new SaveProfileTask(
							activity)
							.setCallback(
									new VehicleSaveTask(this, activity, profile, plateNumber, vehicleId, exteriorBodyType,
											plateNumberPrefix, vehicleType, vehicleLength, wheelCount, vehicleLoadType, idCardName,
											idCardNumber, tel, mobile, mobile1, qq))
							.execute(new RequestParams(parameters));
				}

			} else {
				String companyName = profile
						.getCompanyName();
				// A company name already on the profile is kept. Otherwise the typed name is read,
				// and if a_2.c holds for it the save stops with focus on the company name field.
				if (a_2.c(companyName)) {
					// not found
					activity.companyName = activity.companyNameEdit.getText().toString();
					if (a_2.c(activity.companyName)) {
						Toast.makeText(
								activity,
								String.format(
										activity.getString(StringIds.err_field_required),
										activity.getString(StringIds.lbl_company_name)),
								Toast.LENGTH_SHORT).show();
						activity.companyNameEdit.requestFocus();
						return;
					}
				} else {
					activity.companyName = companyName;
				}
				String address = activity.addressEdit.getText()
						.toString();
				String contact = activity.contactEdit.getText()
						.toString();
				activity.companyName = activity.companyNameEdit.getText().toString();
				parameters.put("cn", activity.companyName);
				parameters.put("addr", address);
				parameters.put("cct", contact);

				companyName = activity.companyName;
				// validateInput is the last gate; when it returns false nothing is sent, and this
				// method shows no message.
				if (activity.validateInput()) {
					new SaveProfileTask(
							activity)
							.setCallback(new CompanySaveTask(this, activity, profile, companyName, address, contact, tel, mobile, mobile1, qq))
							.execute(new RequestParams(parameters));
				}
			}
		}

	}

}
