/*
 * Form for posting a freight listing. initViews binds widgets, shows a login, certification or
 * payment prompt where the account state calls for one, prefills the origin region from the
 * account, and loads the spinners from FreightOptions arrays and local option arrays.
 * initListeners wires the widgets to listener classes that receive this activity. validateInput
 * copies region ids from both selectors into fields and checks them. buildDescription writes a
 * generated summary into the content field, and buildParams packs the fields into a map under
 * short keys, so it depends on validateInput having refreshed the region ids first. The back key
 * goes through confirmExit, which either finishes or shows a transparent confirmation dialog.
 */
package com.solnorix.android.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.dialog.DialogUtils;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.FreightOptions;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.widget.RegionSelector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 发布货源信息界面
 * 
 */
public class PostFreightMessageActivity extends BaseActivity {

	/**
	 * Indexes FreightOptions.cargoTypes in buildDescription and is sent one-based as "ct".
	 */
	int unitIndex;

	/**
	 * Indexes FreightOptions.vehicleTypes in buildDescription and is sent as "tt"; 0 leaves it out
	 * of the description.
	 */
	int retryIndex;

	/**
	 * Indexes FreightOptions.vehicleLengths in buildDescription and is sent as "tl"; 0 leaves it
	 * out of the description.
	 */
	int timeLimitIndex;

	/** 计价单位序号 */
	int priceUnitIndex;

	/** 重量单位序号 */
	int weightUnitIndex;

	private Spinner priceUnitSpinner;

	private float freightAmount;
	private String weightText;
	private String cargoCountText;

	private RadioGroup paymentGroup;
	private Button nextButton;
	private Spinner quantitySpinner, countSpinner, cargoSpinner;
	private Spinner retrySpinner;

	EditText dateEdit;
	private EditText weightEdit, priceEdit, summaryEdit;
	RadioButton monthlyRadio, cashRadio;
	Spinner timeLimitSpinner, feeTypeSpinner;

	/**
	 * Backs feeTypeSpinner, not a spinner of matching name.
	 */
	private String[] retryOptions = { "不重发", "重发一次", "重发二次", "重发三次", "重发四次",
			"重发五次" };
	/**
	 * Backs timeLimitSpinner.
	 */
	private String[] timeLimitOptions = { "不重发", "二十分钟", "四十分钟", "六十分钟" };

	/**
	 * Chooses in confirmExit between showing the dialog and finishing at once.
	 */
	boolean showConfirmDialog = false;
	boolean hdEnabled = false;
	/**
	 * Sent unchanged as "t".
	 */
	private String type = "C";

	private RegionSelector fromRegion, toRegion;

	/**
	 * -1 marks no region chosen; validateInput counts an address as missing only when both its
	 * county and city are -1.
	 */
	private long fromProvinceId = -1;
	private long fromCityId = -1;

	private long toProvinceId = -1;
	private long toCityId = -1;

	private long toCountyId = -1;

	private long fromCountyId = -1;

	/**
	 * Sent as "rc" and "ri" only when account info exists.
	 */
	long rowOffset = 0;
	long rowCount = 20;

	/**
	 * Reads ids from fields, not the selectors, so validateInput must run first or values from
	 * initViews are sent.
	 */
	final Map buildParams() {
		Map params = new HashMap();
		String freightAmountEntry = priceEdit.getText().toString();
		if (a.a.a.b.a_2.d(freightAmountEntry)) {
			// Unlike buildDescription, a rejected entry leaves freightAmount at its previous value
			// instead of zeroing it.
			freightAmount = Float.valueOf(freightAmountEntry);
		}
		weightText = weightEdit.getText().toString(); // weight
		cargoCountText = summaryEdit.getText().toString(); // content

		params.put("t", type);
		params.put("fpid", fromProvinceId);
		params.put("fcid", fromCityId);
		// Reads summaryEdit, which buildDescription overwrites, so calling that first sends the
		// generated text.
		params.put("cnt", cargoCountText);
		params.put("tpid", toProvinceId);
		params.put("tcid", toCityId);
		params.put("tcntid", toCountyId);
		params.put("fcntid", fromCountyId);
		params.put("hd", hdEnabled);
		// One-based: unitIndex 0 is sent as 1.
		params.put("ct", unitIndex + 1);
		params.put("tt", this.retryIndex);
		params.put("tl", this.timeLimitIndex);

		UserInfo2 userInfo2 = SessionHolder.getAccountInfo();
		// Without account info the map has no contact fields and no row window.
		if (userInfo2  != null) {
			params.put("mobile", userInfo2.getMobile());
			params.put("mobile1", userInfo2.getMobile1());
			params.put("tel", userInfo2.getTel());
			params.put("qq", userInfo2.getQq());
			params.put("rc", rowOffset);
			params.put("ri", rowCount);
		}

		return params;
	}

	/**
	 * Example: cargo type T, weight "5" with unit kg, price "300" with unit ton, both indexes 0
	 * gives "T5kg 300.0元/ton", since the float is appended as "300.0".
	 */
	final String buildDescription() {
		String freightAmountEntry = priceEdit.getText().toString();
		if (a.a.a.b.a_2.d(freightAmountEntry)) {
			freightAmount = Float.valueOf(freightAmountEntry);
		} else {
			freightAmount = 0;
		}
		weightText = weightEdit.getText().toString(); // weight
		StringBuilder descriptionBuilder = new StringBuilder();
		// No bounds check, so unitIndex must stay within cargoTypes.
		descriptionBuilder.append(FreightOptions.cargoTypes[this.unitIndex]);

		// weight details
		if (a.a.a.b.a_2.d(weightText)) {
			descriptionBuilder.append(weightText).append(
					FreightOptions.units[weightUnitIndex]);
		}
		descriptionBuilder.append(" ");
		// freight price details
		if (freightAmount > 0) {
			descriptionBuilder.append(freightAmount).append("元/").append(
					FreightOptions.units[priceUnitIndex]);
		}
		// The separator is added only when at least one of the two indexes is nonzero, so no
		// trailing space appears otherwise.
		if (retryIndex != 0 || timeLimitIndex != 0) {
			descriptionBuilder.append(" ");
			if (retryIndex != 0)
				descriptionBuilder.append(FreightOptions.vehicleTypes[retryIndex]);
			if (timeLimitIndex != 0) {
				descriptionBuilder.append(FreightOptions.vehicleLengths[timeLimitIndex]);

			}
		}
		// 在summaryEdit中展示结果，作为货源信息介绍。
		this.summaryEdit.setText(descriptionBuilder.toString());
		// The summary field now shows this text, replacing anything the user typed.
		return descriptionBuilder.toString();
	}

	/**
	 * Checks run in order and stop at the first failure, which shows a toast and returns false.
	 * The price check runs only when a_2.d accepts the entry; otherwise only the origin and the
	 * destination are checked.
	 */
	final boolean validateInput() {
		boolean isInputValid = false;
		fromCountyId = fromRegion.getCntid();
		fromCityId = fromRegion.getCid();
		fromProvinceId = fromRegion.getPid();
		toProvinceId = toRegion.getPid();
		toCityId = toRegion.getCid();
		toCountyId = toRegion.getCntid();
		String freightFeeEntry = priceEdit.getText().toString();
		if (a.a.a.b.a_2.d(freightFeeEntry)) {
			// 对输入运费数字的简单校验
			if (!a.a.a.b.a_2.f(freightFeeEntry)) {
				Toast.makeText(PostFreightMessageActivity.this,
						R.string.postfreightmessaged_input_correct_cargo_value,
						Toast.LENGTH_LONG).show();
			} else if (fromCountyId == -1 && fromCityId == -1) {
				// 发货地址的有效性检测
				Toast.makeText(PostFreightMessageActivity.this,
						R.string.error_locality, Toast.LENGTH_LONG)
						.show();

			} else if (toCountyId == -1 && toCityId == -1) {
				// 货物到达地址的有效性检测

				Toast.makeText(PostFreightMessageActivity.this,
						R.string.error_belongToArea, Toast.LENGTH_LONG)
						.show();
			} else {
				isInputValid = true;
			}
		} else if (fromCountyId == -1 && fromCityId == -1) {
			// 发货地址的有效性检测
			Toast.makeText(PostFreightMessageActivity.this,
					R.string.error_locality, Toast.LENGTH_LONG)
					.show();

		} else if (toCountyId == -1 && toCityId == -1) {
			// 货物到达地址的有效性检测

			Toast.makeText(PostFreightMessageActivity.this,
					R.string.error_belongToArea, Toast.LENGTH_LONG)
					.show();
		} else {
			isInputValid = true;
		}
		return isInputValid;
	}

	@Override
	protected void initViews() {
		rightTextView = (Button) findViewById(R.id.greyBkgdBtn);
		rightTextView
				.setText(R.string.postfreightmessageHistory);
		rightTextView.setBackgroundResource(R.drawable.btn_shape_history);
		rightTextView.setPadding(15, 0, 15, 2);
		// Only one prompt can be shown, and setup below continues whichever one appears.
		if (!WuliuQQApplication.isLoggedOn()) {

			DialogUtils.showLoginPromptDialog(this);
		} else {
			UserInfo2 userInfo2 = SessionHolder.getAccountInfo();
			if (userInfo2  != null) {
				if (userInfo2.getCertification() == null) {

					DialogUtils.showCertificationDialog(this);
				} else if (userInfo2
						.getExpireDate()
						.before(
								a.a.a.b.a.a_2
										.c(SessionHolder.getLoginInfo()
												.getLoginTime(), -1))) {

					DialogUtils.showPaymentPromptDialog(this);
				}
			}

		}
		// 开始日期
		findViewById(R.id.startDateControl).setOnClickListener(
				new PostFreightDateControlClickListener(this));
		dateEdit = (EditText) findViewById(R.id.startDate);
		// Prefilled with the result of a_2.c applied to the current date and 2, formatted with
		// isoDateFormat.
		dateEdit.setText(StoragePaths.isoDateFormat
				.format(a.a.a.b.a.a_2
						.c(new Date(), 2)));
		// 内容全文描述文本框
		summaryEdit = (EditText) findViewById(R.id.content);
		// 支付方式选择
		paymentGroup = (RadioGroup) findViewById(R.id.payMethod);
		cashRadio = (RadioButton) findViewById(R.id.cash);
		monthlyRadio = (RadioButton) findViewById(R.id.payAccount);
		// 重量文本框
		weightEdit = (EditText) findViewById(R.id.weight);
		// 运费文本框
		priceEdit = (EditText) findViewById(R.id.cargoFreightEntry);
		// 下一步
		nextButton = (Button) findViewById(R.id.next);
		fromRegion = (RegionSelector) findViewById(R.id.fromAddress);
		toRegion = (RegionSelector) findViewById(R.id.toAddress);
		UserInfo2 userInfo2 = SessionHolder.getAccountInfo();
		if (userInfo2 != null) {
			// These locals shadow the fields, hence the this. prefix below.
			long fromCityId = userInfo2.getCityId();
			long fromCountyId = userInfo2.getCountyId();
			// Origin is prefilled only when the account has a positive city id; the county id is
			// copied to the field even when not positive, but set on the selector only when
			// positive.
			if (fromCityId > 0) {
				this.fromCountyId = fromCountyId;
				this.fromCityId = fromCityId;
				this.fromProvinceId = userInfo2.getProvinceId();
				if (fromCountyId > 0) {
					this.fromRegion.setCntid(fromCountyId);
				}
				this.fromRegion.setCid(fromCityId);
				this.fromRegion.setPid(this.fromProvinceId);
			}
		}

		timeLimitSpinner = (Spinner) findViewById(R.id.timeLimitSpinner);

		feeTypeSpinner = (Spinner) findViewById(R.id.feeTypeSpinner);
		retrySpinner = (Spinner) findViewById(R.id.retrySpinner);
		priceUnitSpinner = (Spinner) findViewById(R.id.priceUnit);
		quantitySpinner = (Spinner) findViewById(R.id.costUnitSelect);
		countSpinner = (Spinner) findViewById(R.id.countUnitSelect);
		cargoSpinner = (Spinner) findViewById(R.id.cargoFreightUnitSelect);
		// retrySpinner shows cargoTypes; its listener class is FeeTypeSelectedListener.
		ArrayAdapter<String> retryCountAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, FreightOptions.cargoTypes);
		retryCountAdapter
				.setDropDownViewResource(R.layout.simple_spinner_cargofreight_dropdown_item);
		retrySpinner.setAdapter(retryCountAdapter);

		ArrayAdapter<String> priceAdapter1 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, FreightOptions.units);
		priceAdapter1
				.setDropDownViewResource(R.layout.simple_spinner_cargofreight_dropdown_item);
		priceUnitSpinner.setAdapter(priceAdapter1);

		ArrayAdapter<String> priceAdapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, FreightOptions.vehicleTypes);
		priceAdapter2
				.setDropDownViewResource(R.layout.simple_spinner_cargofreight_dropdown_item);
		quantitySpinner.setAdapter(priceAdapter2);

		ArrayAdapter<String> priceAdapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, FreightOptions.vehicleLengths);
		priceAdapter3
				.setDropDownViewResource(R.layout.simple_spinner_cargofreight_dropdown_item);
		countSpinner.setAdapter(priceAdapter3);
		ArrayAdapter<String> timeLimitSpinnrAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, timeLimitOptions);
		timeLimitSpinnrAdapter
				.setDropDownViewResource(R.layout.simple_spinner_cargofreight_dropdown_item);
		timeLimitSpinner.setAdapter(timeLimitSpinnrAdapter);
		ArrayAdapter<String> feeTypeSpinnerAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, retryOptions);
		feeTypeSpinnerAdapter
				.setDropDownViewResource(R.layout.simple_spinner_cargofreight_dropdown_item);
		feeTypeSpinner.setAdapter(feeTypeSpinnerAdapter);

		// cargoSpinner shares the units adapter with priceUnitSpinner, so both list the same
		// entries.
		cargoSpinner.setAdapter(priceAdapter1);

	}

	@Override
	protected void initListeners() {
		nextButton.setOnClickListener(new PostFreightSubmitClickListener(this));
		rightTextView
				.setOnClickListener(new OpenFreightHistoryListener(this));

		dateEdit.setOnClickListener(new PostFreightDateClickListener(this));
		retrySpinner.setOnItemSelectedListener(new FeeTypeSelectedListener(
				this));
		priceUnitSpinner.setOnItemSelectedListener(new UnitSelectedListener(
				this));
		quantitySpinner.setOnItemSelectedListener(new QuantitySelectedListener(
				this));
		countSpinner.setOnItemSelectedListener(new CountSelectedListener(this));
		cargoSpinner.setOnItemSelectedListener(new CargoSelectedListener(this));

		paymentGroup.setOnCheckedChangeListener(new PostFreightRadioListener(
				this));
		weightEdit.addTextChangedListener(new PriceTextWatcher(this));
		priceEdit.addTextChangedListener(new PriceTextWatcher(this));
		feeTypeSpinner
				.setOnItemSelectedListener(new PostFreightFirstSpinnerListener(
						this));
		timeLimitSpinner
				.setOnItemSelectedListener(new PostFreightSecondSpinnerListener(
						this));
		refreshButton.setOnClickListener(new PostFreightRefreshClickListener(
				this));
		// Set after the listener is attached, so PostFreightFirstSpinnerListener receives the
		// initial choice, index 3 of retryOptions.
		feeTypeSpinner.setSelection(3);
	}

	@Override
	protected int getTitleId() {
		return R.string.postFreightMessage;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.post_freight_message;
	}

	@Override
	protected void confirmExit() {
		// Stretches the activity window to the display size with full opacity and no dimming, then
		// shows the confirmation dialog using those same window parameters.
		if (this.showConfirmDialog) {
			Display defaultDisplay = this.getWindowManager()
					.getDefaultDisplay();
			WindowManager.LayoutParams layoutParams = this.getWindow()
					.getAttributes();
			layoutParams.height = defaultDisplay.getHeight();
			layoutParams.width = defaultDisplay.getWidth();
			layoutParams.alpha = 1.0f;
			layoutParams.dimAmount = 0.0f;
			this.getWindow().setAttributes(layoutParams);

			final Dialog dialog = new Dialog(this,
					R.style.appTransparent);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			LayoutInflater inflator = getLayoutInflater();
			View v = inflator.inflate(
					R.layout.postfreightcancelconfirm,
					null);
			v.findViewById(R.id.cancelButton)
					.setOnClickListener(
							new PostFreightBackClickListener(this));
			v
					.findViewById(
							R.id.confirmButton)
					.setOnClickListener(
							new PostFreightDismissClickListener(this, dialog));

			dialog.setContentView(v, layoutParams);
			dialog.show();

		} else {
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Only the first back press triggers confirmExit; held-key repeats and all other keys
		// return false without default activity handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.confirmExit();
			return true;
		}
		return handled;
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
}
