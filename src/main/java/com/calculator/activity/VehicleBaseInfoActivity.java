/*
 * First calculator screen: it creates the InsuranceData that both screens share, publishes it
 * through CalculationService, binds the vehicle and coverage inputs and attaches one listener per
 * input. Each listener writes its field into policy and calls calculate(false), so the total
 * updates silently as the user types or toggles. The next button validates and opens
 * VehicleInsuranceTypeActivity on the same object. When the user returns, onRestart records
 * whether glass and combustion cover were chosen there so VehicleDamageCheckListener can restore
 * them, and onDestroy clears the shared data and result.
 */
package com.calculator.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.calculator.data.CalculationService;
import com.calculator.model.CoverageType;
import com.calculator.model.InsuranceData;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package-visible fields are read and written by the listener classes in this package; private
 * ones are only used during setup.
 */
public class VehicleBaseInfoActivity extends BaseActivity {
	private ImageView backNav;
    private Button nextNav;

	EditText priceInput;
	private Spinner vehicleKindSpinner;
	EditText registerDateInput;
	EditText effectiveDateInput;
	private Spinner vehicleTypeSpinner;
	EditText weightInput;
	EditText seatsInput;
	private CheckBox vehicleDamageCheck;
	private CheckBox thirdPartyCheck;
	private Spinner thirdPartyAmountSpinner;
	private CheckBox driverCheck;
	EditText driverInput;
	private CheckBox passengerCheck;
	EditText passengerInput;
	private CheckBox theftCheck;

	LinearLayout thirdPartyInfo;
	LinearLayout driverInfo;
	LinearLayout passengerInfo;

    /**
     * Set only in onRestart from the policy and read by VehicleDamageCheckListener when csssx is
     * re-checked; both stay false until the user has returned from the second screen.
     */
    boolean glassInsuranceSelected;
    boolean combustionInsuranceSelected;

    /**
     * The same instance is registered with CalculationService and later fetched by
     * VehicleInsuranceTypeActivity, so edits on either screen land in one object.
     */
    InsuranceData policy;

    /**
     * Shared static formatter for the yyyy-MM-dd text in the date fields; effectiveDateInput
     * starts with today in this format.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Index 0 is a placeholder label, so real choices start at position 1.
     */
    private static final String[] drivingLicenseTypes = new String[] {"<=请选择=>",
            "个人行驶证", "企业行驶证"};
    private static final String[] truckTypes = new String[] {"<=请选择=>", "2吨以下营业货车及拖车", "2吨及2吨以上营业货车"};
    /**
     * Third-party amounts indexed by spinner position; amountLabels holds the same values with the
     * 万 suffix in the same order, so position i always maps to amountSteps[i].
     */
    static final int[] amountSteps = new int[] {5, 10, 15, 20, 30, 50, 100};
    private static final String[] amountLabels = new String[amountSteps.length];
    static {
        // Runs once at class load: 5 becomes "5万", 100 becomes "100万".
        for (int i = 0; i < amountLabels.length; ++i) {
            amountLabels[i] = new StringBuilder(String.valueOf(amountSteps[i])).append("万").toString();
        }
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be set before bindViews2, since every lookup goes through findViewById.
        setContentView(this.getResources().getIdentifier("cpic_vehicle_base_info", "layout", this.getPackageName()));

        // jdcjtsgqzbx is added before any listener exists, so the first calculation already
        // includes it.
        policy = new InsuranceData();
        policy.getCoverages().add(CoverageType.jdcjtsgqzbx);  //机动车交通事故责任强制保险是默认选中的
        // Registration happens before views and listeners are set up, because setupListeners
        // writes into policy and any listener's calculate reads the data through
        // CalculationService.
        CalculationService.getInstance().setInsuranceData(policy);
        // Views are bound before listeners are attached because setupListeners dereferences every
        // bound field.
        bindViews2();
        setupListeners();
    }

    /**
     * Calls the inherited bindViews first so the digit views and expand button exist for
     * setupListeners and calculate.
     */
    private void bindViews2() {
        bindViews();

        backNav = (ImageView) findViewById(this.getResources().getIdentifier("back_nav", "id", this.getPackageName()));
        nextNav = (Button) findViewById(this.getResources().getIdentifier("next_nav", "id", this.getPackageName()));

        priceInput = (EditText) findViewById(this.getResources().getIdentifier("xtcj", "id", this.getPackageName()));

        vehicleKindSpinner = (Spinner) findViewById(this.getResources().getIdentifier("xszlx", "id", this.getPackageName()));

        registerDateInput = (EditText) findViewById(this.getResources().getIdentifier("xszdjrq", "id", this.getPackageName()));
        effectiveDateInput = (EditText) findViewById(this.getResources().getIdentifier("tbsxrq", "id", this.getPackageName()));

        vehicleTypeSpinner = (Spinner) findViewById(this.getResources().getIdentifier("clyt", "id", this.getPackageName()));

        weightInput = (EditText) findViewById(this.getResources().getIdentifier("zzl", "id", this.getPackageName()));
        seatsInput = (EditText) findViewById(this.getResources().getIdentifier("hdzw", "id", this.getPackageName()));

        vehicleDamageCheck = (CheckBox) findViewById(this.getResources().getIdentifier("csssx", "id", this.getPackageName()));
        thirdPartyCheck = (CheckBox) findViewById(this.getResources().getIdentifier("dszzrx", "id", this.getPackageName()));
        thirdPartyAmountSpinner = (Spinner) findViewById(this.getResources().getIdentifier("dszzrxAmount", "id", this.getPackageName()));
        driverCheck = (CheckBox) findViewById(this.getResources().getIdentifier("sjtb", "id", this.getPackageName()));
        driverInput = (EditText) findViewById(this.getResources().getIdentifier("sj", "id", this.getPackageName()));
        passengerCheck = (CheckBox) findViewById(this.getResources().getIdentifier("cktb", "id", this.getPackageName()));
        passengerInput = (EditText) findViewById(this.getResources().getIdentifier("ck", "id", this.getPackageName()));
        theftCheck = (CheckBox) findViewById(this.getResources().getIdentifier("qcdqx", "id", this.getPackageName()));

        thirdPartyInfo = (LinearLayout) findViewById(this.getResources().getIdentifier("dszzrx_info", "id", this.getPackageName()));
        driverInfo = (LinearLayout) findViewById(this.getResources().getIdentifier("sjtb_info", "id", this.getPackageName()));
        passengerInfo = (LinearLayout) findViewById(this.getResources().getIdentifier("cktb_info", "id", this.getPackageName()));
    }

    /**
     * Wires every input; setupInsuranceOptions also copies the checkboxes' initial states from the
     * layout into policy.
     */
    private void setupListeners() {
        expandButton.setOnClickListener(new CalculateClickListener(this));

        backNav.setOnClickListener(new VehicleBaseInfoCancelListener(this));

        priceInput.addTextChangedListener(new VehicleBaseInfoLoadAmountWatcher(this));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                this.getResources().getIdentifier("cpic_spinner_style_normal", "layout", this.getPackageName()),
                drivingLicenseTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vehicleKindSpinner.setAdapter(adapter);
        vehicleKindSpinner.setOnItemSelectedListener(new VehicleBaseInfoUsageListener(this));

        registerDateInput.setOnClickListener(new VehicleBaseInfoDateClickListener(this));
        registerDateInput.addTextChangedListener(new VehicleBaseInfoDateWatcher(this));

        // The effective date field and the policy both start at today, set before the watcher is
        // attached.
        Date now = new Date();
        String today = dateFormat.format(now);
        effectiveDateInput.setText(today);
        policy.setEffectiveDate(now);
        effectiveDateInput.setOnClickListener(new VehicleBaseInfoEndDateClickListener(this));
        effectiveDateInput.addTextChangedListener(new VehicleBaseInfoEndDateWatcher(this));

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, this.getResources().getIdentifier("cpic_spinner_style_normal", "layout", this.getPackageName()), truckTypes);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vehicleTypeSpinner.setAdapter(adapter2);
        vehicleTypeSpinner.setOnItemSelectedListener(new VehicleBaseInfoTypeListener(this));

        weightInput.addTextChangedListener(new WeightTextWatcher(this));
        seatsInput.addTextChangedListener(new SeatsTextWatcher(this));

        // Coverage checkboxes are wired after the vehicle fields and before the next button.
        setupInsuranceOptions();

        nextNav.setOnClickListener(new NextClickListener(this));
    }

    private void setupInsuranceOptions() {
        // The listener is attached before reading the initial state, and the manual add below
        // covers a box the layout already checks, since attaching a listener does not fire it for
        // the existing state.
        vehicleDamageCheck.setOnCheckedChangeListener(new VehicleDamageCheckListener(this));
        if (vehicleDamageCheck.isChecked()) {
            policy.getCoverages().add(CoverageType.csssx);
        }

        thirdPartyCheck.setOnCheckedChangeListener(new ThirdPartyCheckListener(this));
        if (thirdPartyCheck.isChecked()) {
            policy.getCoverages().add(CoverageType.dszzrx);
        }

        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this, this.getResources().getIdentifier("cpic_spinner_style_normal", "layout", this.getPackageName()), amountLabels);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        thirdPartyAmountSpinner.setAdapter(adapter3);
        // Forcing position 0 before reading it makes the stored third-party amount 5
        // (amountSteps[0]) and keeps the spinner and policy in step.
        thirdPartyAmountSpinner.setSelection(0);
        policy.setThirdPartyAmount(amountSteps[thirdPartyAmountSpinner.getSelectedItemPosition()]);
        thirdPartyAmountSpinner.setOnItemSelectedListener(new VehicleBaseInfoCarTypeListener(this));

        driverCheck.setOnCheckedChangeListener(new VehicleBaseInfoSjCheckListener(this));
        if (driverCheck.isChecked()) {
            policy.getCoverages().add(CoverageType.sj);
        }

        // The driver and passenger fields must hold a numeric default from the layout; new
        // BigDecimal throws NumberFormatException on empty or non-numeric text and onCreate would
        // fail.
        policy.setDriverAmount(new BigDecimal(driverInput.getText().toString()));
        driverInput.addTextChangedListener(new VehicleBaseInfoSjAmountWatcher(this));

        passengerCheck.setOnCheckedChangeListener(new VehicleBaseInfoCkCheckListener(this));
        if (passengerCheck.isChecked()) {
            policy.getCoverages().add(CoverageType.ck);
        }

        // Same rule as the driver amount: the passenger field's initial text is parsed before its
        // watcher is attached.
        policy.setPassengerAmount(new BigDecimal(passengerInput.getText().toString()));
        passengerInput.addTextChangedListener(new VehicleBaseInfoCkAmountWatcher(this));

        theftCheck.setOnCheckedChangeListener(new VehicleBaseInfoQcdqxCheckListener(this));
        if (theftCheck.isChecked()) {
            policy.getCoverages().add(CoverageType.qcdqx);
        }
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared result and data so nothing from this policy survives once the first
		// screen is gone.
		CalculationService.getInstance().setPremiumResult(null);
		CalculationService.getInstance().setInsuranceData(null);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
        // Runs when returning from the second screen, which edited this same policy; recording
        // these two coverages lets a later re-check of vehicle damage add them back, then the
        // total is recalculated silently.
        glassInsuranceSelected = CalculationService.getInstance().getInsuranceData().getCoverages().contains(CoverageType.blddpsx);
        combustionInsuranceSelected = CalculationService.getInstance().getInsuranceData().getCoverages().contains(CoverageType.zrssx);

        //重新计算
        calculate(false);
	}
}
