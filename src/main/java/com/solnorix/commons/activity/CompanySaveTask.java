/*
 * Success callback for a company profile save. Once the remote call succeeds, it copies the values
 * captured at click time into the session profile, shows a saved toast and closes the edit screen.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RemoteTask;

class CompanySaveTask extends RemoteTask {
	final UserInfo2 profile;
	final String companyName;
	final String address;
	final String contact;
	final String tel;
	final String mobile;
	final String mobile1;
	final String qq;

	final SaveProfileClickListener parent;

	CompanySaveTask(SaveProfileClickListener parent, Activity activity,
			final UserInfo2 profile, String companyName, String address,
			String contact, String tel, String mobile, String mobile1,
			String qq) {
		super(activity);
		this.parent = parent;

		this.profile = profile;
		this.companyName = companyName;
		this.address = address;
		this.contact = contact;

		this.tel = tel;
		this.mobile = mobile;
		this.mobile1 = mobile1;
		this.qq = qq;
	}

	/**
	 * The cast to Void succeeds only when the payload is null; the saved values come from the
	 * fields, not from the payload.
	 */
	@Override
	public void onSuccess(Object data) {
		saveCompanyProfile((Void) data);
	}

	public void saveCompanyProfile(Void data) {
		// City and county id both take the activity's current regionId, whichever key it was sent
		// under.
		profile.setCityId(parent.activity.regionId);
		profile.setCountyId(parent.activity.regionId);

		profile.setCompanyName(companyName);
		profile.setAddress(address);
		profile.setContact(contact);

		profile.setTel(tel);
		profile.setMobile(mobile);
		profile.setMobile1(mobile1);
		profile.setQq(qq);

		profile.setSpIds(parent.activity.spIds);

		Toast.makeText(activity, StringIds.saved,
				Toast.LENGTH_LONG).show();
		parent.activity.finish();
	}
}
