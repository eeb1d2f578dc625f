/*
 * Runs a registration form hosted in a ViewSwitcher. onCreate sets the layout, and initForm adds
 * the form as the switcher's first child and fills the name from the session account. The city
 * label opens a province picker that stores the chosen id in a TimedTextView. validateForm and
 * submitRegister are package-visible for the submit listener. submitRegister sends device, version
 * and form fields through a RegisterTask with a handler for each of three error codes, but only
 * when the launching intent carries tauth set to true. Back opens the application's home class.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.umeng.analytics.MobclickAgent;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.activation.ProvinceSelector2;
import com.solnorix.commons.activation.ShareHelper;
import com.solnorix.commons.activation.VersionInfo;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.TimedTextView;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RegisterTask;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.control.error.ActivationHandler;
import com.solnorix.commons.control.error.FocusUsernameHandler;
import com.solnorix.commons.control.error.ServiceTipDialogHandler;
import com.solnorix.commons.error.ErrorCode;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;

import java.util.HashMap;

public class RegisterActivity extends Activity {

	ViewSwitcher switcher;
	private Button submitButton;
	private TextView selectText;
	private TimedTextView timedTextView;//已选城市Id
	private EditText mobileEdit;//手机
	private EditText nameEdit;//车主姓名
	private EditText certEdit;//身份证
	private CheckBox agreeBox;

	/**
	 * Replaced by the cid extra in onActivityResult, and becomes -1 if the result lacks that
	 * extra.
	 */
	private long cityId = 4101;


	/**
	 * 页面初始化
	 */
	private void initViews() {
		
		this.switcher = ((ViewSwitcher) findViewById(R.id.edit_profile_form));//外部容器
		// Hidden children are not measured, so only the shown child sizes the switcher.
		this.switcher.setMeasureAllChildren(false);
		this.submitButton = ((Button) findViewById(R.id.btn_next));//底部提交按钮
		initForm();
	}

	private View formView;
	
	/**
	 * 页面表单初始化
	 */
	private void initForm() {

		// The form is the only child added here, so it sits at index 0, the index that
		// submitRegister and onActivityResult check.
		this.formView = LayoutInflater.from(this).inflate(R.layout.register_consignor_profile_form, null);
		this.switcher.addView(this.formView);
		this.agreeBox = ((CheckBox) this.formView.findViewById(R.id.isShareToQQZone));
		this.nameEdit = ((EditText) this.formView.findViewById(R.id.company_name_edittext));
		this.mobileEdit = ((EditText) this.formView.findViewById(R.id.mobile_number_edittext));
		UserInfo2 userInfo = SessionHolder.getAccountInfo();
		if(userInfo != null){
			this.nameEdit.setText(userInfo.getContactName());
		}
		this.certEdit = ((EditText) this.formView.findViewById(R.id.contactor_edittext));
		this.selectText = ((TextView) this.formView.findViewById(R.id.city_button));
		this.selectText.setText("请选择");
		// The stored value starts at 0, so validateForm reports the city as missing until the
		// picker sets a value.
		this.timedTextView = new TimedTextView(this.selectText, 0);
		this.selectText.setOnClickListener(new ProvinceSelector2(this.timedTextView, this));
	}

	/**
	 * 底部提交按钮绑定观察者
	 */
	private void bindSubmit() {
		this.submitButton.setOnClickListener(new SubmitRegisterListener(this));
	}

	/**
	 * 车主注册提交方法
	 */
	final void submitRegister() {
		// Device id, OS version and app version are always added. Sharing runs whenever the agree
		// box is checked, before any request is built.
		HashMap params = new HashMap();
		params.put("dfp", DeviceIdUtils.getDeviceUuid());
		params.put("client", VersionInfo.getOsVersion());
		params.put("version",VersionInfo.getAppVersion());
		int currentIndex = this.switcher.getDisplayedChild();
		if (this.agreeBox.isChecked()) ShareHelper.shareApp(this, true);
		// ut=C, mobile, name, cct and cid are added only while the form at index 0 is shown. cid
		// is the TimedTextView value, not the cityId field.
		if (currentIndex == 0) {
			params.put("ut", "C");
			params.put("mobile", this.mobileEdit.getText().toString());
			params.put("cn", this.nameEdit.getText().toString());
			params.put("cct", this.certEdit.getText().toString());
			params.put("cid", this.timedTextView.getTime());
			String openId = getIntent().getStringExtra("openid");
			String authToken = getIntent().getStringExtra("authToken");
			boolean three = getIntent().getBooleanExtra("tauth",false);
			// The request is sent only when tauth is true, and it then carries openid and
			// authToken. Each of the three error codes is mapped to its own handler.
			if (three) {
				params.put("openid", openId);
				params.put("authToken", authToken);
				new RegisterTask(this)
						.addErrorHandler(ErrorCode.UNAUTHORIZED_DEVICE, ServiceTipDialogHandler.getInstance())
						.addErrorHandler(ErrorCode.SERVICE_EXPIRED, new ActivationHandler())
						.addErrorHandler(ErrorCode.USER_ALREADY_EXISTS, new FocusUsernameHandler(this.formView))
						.setCallback(new RegisterResultCallback(this, this))
						.execute(new RequestParams[]{ new RequestParams(params) });
			}
		}
	}

	/**
	 * @return true if the form is valid
	 */
	final boolean validateForm() {
		// A missing city returns false at once. The remaining checks form one nested chain where
		// the first failure shows a long toast and focuses a field, and flag becomes true only
		// when every check passes.
		boolean flag = false;
		if (this.timedTextView.getTime() == 0L) {
			Toast.makeText(this, getString(R.string.err_city_required),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		
		if (a.a.a.b.a_2.c(selectText.getText().toString())) {
			Toast.makeText(
					this,
					String.format(getString(R.string.err_field_required),
							getString(R.string.lbl_company_name)),
					Toast.LENGTH_LONG).show();
			this.nameEdit.requestFocus();
		} else {
			if (a.a.a.b.a_2.c(this.nameEdit.getText().toString())) {
				Toast.makeText(
						this,
						String.format(
								getString(R.string.err_field_required),
								getString(R.string.lbl_company_name)),
						Toast.LENGTH_LONG).show();
				this.nameEdit.requestFocus();
			} else {
				// The name must also satisfy InputValidator.isValidName.
				if (!InputValidator.isValidName(this.nameEdit.getText()
						.toString())) {
					Toast.makeText(this,
							getString(R.string.err_field_companyNameIsNotChinese),
							Toast.LENGTH_LONG).show();
					this.nameEdit.requestFocus();
				} else {
					if (a.a.a.b.a_2.a(this.certEdit.getText()
							.toString())) {
						Toast.makeText(this,
								getString(R.string.err_field_contactor_is_null),
								Toast.LENGTH_LONG).show();
						this.certEdit.requestFocus();
					} else {
						EditText mobileEditText = ((EditText) this.formView
								.findViewById(R.id.mobile_number_edittext));
						// Looks the mobile field up again in formView; it has the same view id as
						// mobileEdit.
						String mobile = mobileEditText.getText()
								.toString();
						if (a.a.a.b.a_2.c(mobile)) {
							Toast.makeText(
									this,
									String.format(
											getString(R.string.err_field_required),
											getString(R.string.mobile)),
									Toast.LENGTH_LONG).show();
							mobileEditText.requestFocus();
						} else {
							// A non-empty mobile must still satisfy InputValidator.isMobileNumber.
							if (!InputValidator.isMobileNumber(mobile)) {
								Toast.makeText(
										this,
										String.format(
												getString(R.string.err_field_invalid),
												getString(R.string.mobile)),
										Toast.LENGTH_LONG).show();
								mobileEditText.requestFocus();
							} else
								flag = true;
						}
					}
				}
			}
		}
		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 equals Activity.RESULT_OK. Request code 0 is the city pick, and the label changes
		// only while the form is the shown child.
		if (-1 == resultCode) {
			switch (requestCode) {
			case 0:
				this.cityId = data.getLongExtra("cid", -1);
				if (this.switcher.getDisplayedChild() == 0)
					this.selectText.setText(CityRepository.getName(this.cityId));
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Turns on analytics error reporting. requestWindowFeature has to come before
		// setContentView, or the platform throws.
		MobclickAgent.onError(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.register);
		// initViews must run before bindSubmit because it assigns submitButton.
		initViews();
		bindSubmit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back event opens the application's home class and finishes this screen, so the
		// form is not kept on the back stack.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			startActivity(new Intent(this, ((WuliuQQApplication) getApplication()).getHomeClass()));
			finish();
			return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the analytics onResume call below, so each visit is reported as started and
		// ended.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
