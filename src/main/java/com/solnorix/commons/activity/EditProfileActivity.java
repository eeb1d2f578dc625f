/*
 * Base class for the profile edit screens. initViews finds the shared contact fields and fills
 * them from the account in SessionHolder, then lets the subclass add its own form through
 * initProfileFields. After that call it copies the subclass's inputs into the alias fields.
 * initListeners wires the save, region and birthday controls. validateInput checks the region and
 * the mobile numbers and shows a toast for the first problem only. onActivityResult takes the
 * region chosen under request code 0.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.ResourceIds;
import com.solnorix.commons.StringIds;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料: 联系方式和所在地区; 子类在 edit_profile_form 里加上自己的表单. 右上角保存.
 */
public abstract class EditProfileActivity extends BaseActivity {

	protected EditText mobileEdit;
	protected EditText mobile1Edit;
	protected EditText telEdit;
	protected EditText qqEdit;
	protected TextView regionText;
	protected TextView birthdayText;

	/**
	 * 子类表单里的公司名, 地址, 联系人; xxxEdit 与 xxxInput 是同一个输入框.
	 */
	protected EditText companyNameInput;
	protected EditText phoneInput;
	protected EditText contactInput;
	protected EditText companyNameEdit;
	protected EditText addressEdit;
	protected EditText contactEdit;
	protected String companyName;

	/**
	 * 所在地区: 城市或区县 id.
	 */
	protected long regionId;

	/**
	 * 专线目的地的地区 id (Long). 三个名字是同一个列表.
	 */
	protected List destinations = new ArrayList();
	/**
	 * destinations, destinationIds and spIds refer to one list object, so an add through any name
	 * is seen through the others. Assigning a new list to one name breaks that link.
	 */
	public List destinationIds = destinations;
	protected List spIds = destinations;

	/* 司机资料, 由司机版的子类填上 */
	protected Spinner plateProvinceSpinner;
	protected Spinner plateLetterSpinner;
	protected EditText plateNumberEdit;
	protected EditText plateNumberPrefixEdit;
	protected Spinner vehicleSpinner;
	protected List vehicles = new ArrayList();
	protected Spinner vehicleTypeSpinner;
	protected Spinner vehicleLengthSpinner;
	protected Spinner wheelCountSpinner;
	protected Spinner exteriorBodySpinner;
	protected EditText exteriorBodyNameEdit;
	protected EditText vehicleNameEdit;
	protected EditText vehicleLoadTypeEdit;
	protected EditText idCardNameEdit;
	protected EditText idCardNumberEdit;

	/**
	 * 在 edit_profile_form 里加上子类的表单, 填好 companyNameInput, phoneInput, contactInput.
	 */
	protected abstract void initProfileFields();

	@Override
	protected int getLayoutResId() {
		return LayoutResources.edit_profile;
	}

	@Override
	protected int getTitleResId() {
		return R.string.title_edit_profile;
	}

	@Override
	protected void initViews() {
		mobileEdit = (EditText) findViewById(ResourceIds.mobile_number_edittext);
		mobile1Edit = (EditText) findViewById(ResourceIds.mobile2_number_edittext);
		telEdit = (EditText) findViewById(ResourceIds.tel_number_edittext);
		qqEdit = (EditText) findViewById(ResourceIds.qq_number_edittext);
		regionText = (TextView) findViewById(R.id.region_button);
		birthdayText = (TextView) findViewById(ResourceIds.birthdayTextView);
		// The inherited title-bar button becomes the save button.
		rightButton.setText(StringIds.save);

		UserInfo2 profile = SessionHolder.getAccountInfo();
		// With no account, the fields stay empty and regionId keeps its default of 0, so
		// validateInput asks for a city.
		if (profile != null) {
			mobileEdit.setText(profile.getMobile());
			mobile1Edit.setText(profile.getMobile1());
			telEdit.setText(profile.getTel());
			qqEdit.setText(profile.getQq());
			regionId = profile.getRegionId();
			regionText.setText(CityRepository.getFullRegionName(regionId));
		}
		// The alias fields are copied only after this returns, so the subclass must assign
		// companyNameInput, phoneInput and contactInput inside initProfileFields. Inputs assigned
		// later are not seen through companyNameEdit, addressEdit or contactEdit.
		initProfileFields();
		companyNameEdit = companyNameInput;
		addressEdit = phoneInput;
		contactEdit = contactInput;
	}

	@Override
	protected void initListeners() {
		rightButton.setOnClickListener(new SaveProfileClickListener(this));
		regionText.setOnClickListener(new ProvinceSelectorClickListener(this));
		birthdayText.setOnClickListener(new BirthdayPickClickListener(this));
	}

	/**
	 * 地区必选, 填了的手机号要合格式.
	 */
	protected boolean validateInput() {
		// The region is checked before the phone numbers, and only the first failure is reported.
		if (regionId <= 0) {
			Toast.makeText(this, String.format(getString(StringIds.err_field_required), getString(StringIds.lbl_city)),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		// Both mobile fields are optional. An empty one passes, but a non-empty one must satisfy
		// InputValidator.isMobileNumber. If the first field fails, it gets focus and the method
		// returns false without checking the second field.
		EditText[] mobiles = { mobileEdit, mobile1Edit };
		for (EditText mobile : mobiles) {
			String text = mobile.getText().toString();
			if (text.length() > 0 && !InputValidator.isMobileNumber(text)) {
				Toast.makeText(this, String.format(getString(StringIds.err_field_invalid), getString(StringIds.lbl_mobile)),
						Toast.LENGTH_SHORT).show();
				mobile.requestFocus();
				return false;
			}
		}
		return true;
	}

	/**
	 * 地区选择 (请求码 0) 的结果: 选到的区县或城市在 tcntid 里.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker, another request code or a missing Intent leaves the current region
		// as it is.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
			// If tcntid is absent, the old regionId is the default, so the region does not change.
			regionId = data.getLongExtra("tcntid", regionId);
			regionText.setText(CityRepository.getFullRegionName(regionId));
		}
	}
}
