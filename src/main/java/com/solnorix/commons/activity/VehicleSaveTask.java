/*
 * Success callback for a driver profile save. When the remote call succeeds, it writes the plate,
 * vehicle, identity and contact values captured at click time into the session profile and shows a
 * saved toast. The edit screen is left open.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RemoteTask;

class VehicleSaveTask extends RemoteTask {
	final UserInfo2 profile;
	final String plateNumber;
	final long vehicleId;
	final int exteriorBodyType;
	final String plateNumberPrefix;
	final int vehicleType;
	final int vehicleLength;
	final int wheelCount;
	final String vehicleLoadType;
	final String idCardName;
	final String idCardNumber;
	final String tel;
	final String mobile;
	final String mobile1;
	final String qq;
	final SaveProfileClickListener parent;

	VehicleSaveTask(SaveProfileClickListener parent, Activity activity,
			final UserInfo2 profile, String plateNumber, long vehicleId,
			int exteriorBodyType, String plateNumberPrefix, int vehicleType,
			int vehicleLength, int wheelCount, String vehicleLoadType,
			String idCardName, String idCardNumber, String tel, String mobile,
			String mobile1, String qq) {
		super(activity);
		this.parent = parent;

		this.profile = profile;
		this.plateNumber = plateNumber;
		this.vehicleId = vehicleId;
		this.exteriorBodyType = exteriorBodyType;
		this.plateNumberPrefix = plateNumberPrefix;
		this.vehicleType = vehicleType;
		this.vehicleLength = vehicleLength;
		this.wheelCount = wheelCount;
		this.vehicleLoadType = vehicleLoadType;
		this.idCardName = idCardName;
		this.idCardNumber = idCardNumber;

		this.tel = tel;
		this.mobile = mobile;
		this.mobile1 = mobile1;
		this.qq = qq;
	}

	@Override
	public void onSuccess(Object data) {
		// The cast to Void succeeds only for a null payload, and nothing is read from it.
		saveVehicleProfile((Void) data);
	}

	public void saveVehicleProfile(Void data) {
		// City and county ids both take the activity's current regionId.
		profile.setCityId(parent.activity.regionId);
		profile.setCountyId(parent.activity.regionId);

		// plateNumber is the plate built from the form when one was needed, else the plate already
		// on the profile.
		profile.setPlateNumber(plateNumber);
		profile.setVehicleId(vehicleId);
		profile.setExteriorBodyType(exteriorBodyType);
		profile.setPlateNumberPrefix(plateNumberPrefix);
		profile.setVehicleType(vehicleType);
		profile.setVehicleLength(vehicleLength);
		// wheelCount is already the spinner position plus two, the same value that was sent.
		profile.setWheelCount(wheelCount);
		profile.setVehicleLoadType(vehicleLoadType);
		profile.setIdCardName(idCardName);
		profile.setIdNumber(idCardNumber);

		profile.setTel(tel);
		profile.setMobile(mobile);
		profile.setMobile1(mobile1);
		profile.setQq(qq);

		Toast.makeText(activity, StringIds.saved,
				Toast.LENGTH_LONG).show();
	}

}
