/*
 * Second calculator screen for the optional coverages: it takes the InsuranceData published by
 * VehicleBaseInfoActivity through CalculationService, binds the coverage checkboxes and the origin
 * spinner, and attaches listeners that edit that shared object and recalculate. Listeners are
 * attached before syncChecks, so restoring each checkbox from the policy goes through the same
 * listeners. hideOptions then drops glass and combustion cover when csssx is absent, and a final
 * silent calculate refreshes the total.
 */
package com.calculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.calculator.data.CalculationService;
import com.calculator.model.CoverageType;
import com.calculator.model.InsuranceData;

import java.util.Set;

/**
 * The package-visible policy and glassInfo fields are used by GlassCheckListener and the other
 * checkbox listeners.
 */
public class VehicleInsuranceTypeActivity extends BaseActivity {
	private ImageView backNav;
	
	private Button prevButton;
	private Button resultButton;


    private CheckBox glassCheck;
    private Spinner categorySpinner;

	private CheckBox combustionCheck;
	private CheckBox bodyScratchCheck;
	private CheckBox thirdPartyBodyCheck;
	private CheckBox passengerBodyCheck;

	private LinearLayout glassLayout;
	private LinearLayout combustionLayout;
	/**
	 * The glass options panel that GlassCheckListener shows or hides with the glass checkbox.
	 */
	LinearLayout glassInfo;

    /**
     * Position order must match VehicleFamily's declaration order, because InsuranceOriginListener
     * indexes values() by spinner position.
     */
    private String[] originLabels = new String[] {"国产", "进口"};

    /**
     * Not a new object: it is the instance VehicleBaseInfoActivity registered, so changes here are
     * visible to that screen when it restarts.
     */
    InsuranceData policy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getResources().getIdentifier("cpic_vehicle_insurance_type", "layout", this.getPackageName()));

        // Relies on the first screen still being alive, since its onDestroy sets the shared data
        // to null.
        policy = CalculationService.getInstance().getInsuranceData();
        bindViews3();
        // Listeners must be in place before hideOptions and calculate so the restored check states
        // have already been written back to policy.
        setupListeners();

        //未选车损险时隐藏'玻璃单独破碎险'及其选项和'自燃损失险'
        hideOptions();

        //重新计算
        calculate(false);
    }

	/**
	 * Calls the inherited bindViews first so the digit views and expand button are available to
	 * setupListeners and calculate.
	 */
	private void bindViews3() {
        bindViews();

		backNav = (ImageView) findViewById(this.getResources().getIdentifier("back_nav", "id", this.getPackageName()));

		prevButton = (Button) findViewById(this.getResources().getIdentifier("pre_btn", "id", this.getPackageName()));
		resultButton = (Button) findViewById(this.getResources().getIdentifier("result_btn", "id", this.getPackageName()));

		glassCheck = (CheckBox) findViewById(this.getResources().getIdentifier("blddpsx", "id", this.getPackageName()));
        categorySpinner = (Spinner) findViewById(this.getResources().getIdentifier("blcd", "id", this.getPackageName()));

		combustionCheck = (CheckBox) findViewById(this.getResources().getIdentifier("zrssx", "id", this.getPackageName()));
		bodyScratchCheck = (CheckBox) findViewById(this.getResources().getIdentifier("csbjmb", "id", this.getPackageName()));
		thirdPartyBodyCheck = (CheckBox) findViewById(this.getResources().getIdentifier("dszbjmb", "id", this.getPackageName()));
		passengerBodyCheck = (CheckBox) findViewById(this.getResources().getIdentifier("csrybjmb", "id", this.getPackageName()));

		glassLayout = (LinearLayout) findViewById(this.getResources().getIdentifier("blddpsx_layout", "id", this.getPackageName()));
		combustionLayout = (LinearLayout) findViewById(this.getResources().getIdentifier("zrssx_layout", "id", this.getPackageName()));

        glassInfo = (LinearLayout) findViewById(this.getResources().getIdentifier("blddpsx_info", "id", this.getPackageName()));
	}

    /**
     * setupOptions runs before syncChecks so that every setChecked call that changes a box passes
     * through its listener.
     */
    private void setupListeners() {
        expandButton.setOnClickListener(new VehicleInsuranceTypeSaveListener(this));
        backNav.setOnClickListener(new VehicleInsuranceTypeCancelListener(this));
        prevButton.setOnClickListener(new VehicleInsuranceTypeBackListener(this));
        resultButton.setOnClickListener(new VehicleInsuranceTypeConfirmListener(this));

        setupOptions();
        // Restores the checkboxes from the coverages chosen earlier in this session.
        syncChecks();
    }

    private void setupOptions() {
        glassCheck.setOnCheckedChangeListener(new GlassCheckListener(this));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                this.getResources().getIdentifier("cpic_spinner_style_normal", "layout", this.getPackageName()),
                originLabels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new InsuranceOriginListener(this));
        // A stored family restores the matching position by ordinal; with none stored, the spinner
        // stays at position 0.
        if (policy.getVehicleFamily() != null) {
            categorySpinner.setSelection(policy.getVehicleFamily().ordinal());
        }

        combustionCheck.setOnCheckedChangeListener(new CombustionCheckListener(this));
        bodyScratchCheck.setOnCheckedChangeListener(new BodyScratchCheckListener(this));
        thirdPartyBodyCheck.setOnCheckedChangeListener(new ThirdPartyBodyCheckListener(this));
        passengerBodyCheck.setOnCheckedChangeListener(new VehicleInsuranceTypeCheckListener(this));
    }

    /**
     * Each box is set from set membership; only boxes whose state actually changes fire their
     * listener and trigger a silent recalculation.
     */
    private void syncChecks() {
        Set<CoverageType> coverages = policy.getCoverages();
        glassCheck.setChecked(coverages.contains(CoverageType.blddpsx));
        combustionCheck.setChecked(coverages.contains(CoverageType.zrssx));
        bodyScratchCheck.setChecked(coverages.contains(CoverageType.csbjmb));
        thirdPartyBodyCheck.setChecked(coverages.contains(CoverageType.dszbjmb));
        passengerBodyCheck.setChecked(coverages.contains(CoverageType.csrybjmb));
    }

    /**
     * Runs after syncChecks, so a glass or combustion box may still show checked but its panel is
     * hidden and the coverage is removed from policy; VehicleDamageCheckListener can restore it
     * later from its flags.
     */
    private void hideOptions() {
        if (!policy.getCoverages().contains(CoverageType.csssx)) {
            glassLayout.setVisibility(View.GONE);
            combustionLayout.setVisibility(View.GONE);

            //移除这两个不可选的险别
            policy.getCoverages().remove(CoverageType.blddpsx);
            policy.getCoverages().remove(CoverageType.zrssx);
        }
    }
}
