/*
 * Collects waybill search criteria and opens SearchWaybillsListActivity with them. The criteria
 * are a licence plate split into province prefix, city prefix and typed remainder, plus driver
 * name, mobile number and driver id. initViews binds the views and fills the two prefix spinners
 * from string arrays, and bindListeners hands this activity to the button and spinner listeners.
 * searchWaybills checks the fields one by one and stops with a toast at the first failure. It
 * starts the list screen only when every check passes and at least one criterion is given.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.dialog.DialogUtils;
import com.solnorix.commons.activation.InputValidator;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.app.WuliuQQApplication;
import a.a.a.b.a_2;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * Title: 运单查询页面
 * </p>
 */
public class SearchWaybillsActivity extends BaseActivity {

    private EditText driverIdInput;
    private EditText driverNameInput;
    private EditText mobileInput;
    private EditText plateNumberInput;
    private Spinner plateProvinceSpinner;
    private Spinner plateCitySpinner;
    /**
     * Spinner items read from R.array.plate_prefix_list and R.array.plate_city_list, wrapped by
     * Arrays.asList into fixed-size lists.
     */
    List plateProvinces;
    List plateCities;
    /**
     * Prefix strings joined ahead of the typed plate in searchWaybills; nothing in this file
     * assigns them, and provincePrefix must be non-null before a search because concat is called
     * on it.
     */
    String provincePrefix;
    String cityPrefix;
    private Button searchButton;
    private Button clearButton;

    @Override
    protected int getTitleResId() {
        return R.string.activity_search_waybills_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_waybills;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The prompt does not stop setup; the rest of initViews runs whether or not the user is
        // logged on.
        if (!WuliuQQApplication.isLoggedOn()) {
            DialogUtils.showLoginPromptDialog(this);
        }

        emptyView.setVisibility(View.INVISIBLE);

        clearButton = (Button) findViewById(R.id.clearButton);
        searchButton = (Button) findViewById(R.id.searchButton);

        plateNumberInput = (EditText) findViewById(R.id.plateNumberInput);
        mobileInput = (EditText) findViewById(R.id.mobileInput);
        driverIdInput = (EditText) findViewById(R.id.driverIdInput);
        driverNameInput = (EditText) findViewById(R.id.driverNameInput);
        plateProvinceSpinner = (Spinner) findViewById(R.id.plateProvinceSpinner);
        plateCitySpinner = (Spinner) findViewById(R.id.plateCitySpinner);

        plateProvinces = Arrays.asList(getResources().getStringArray(R.array.plate_prefix_list));
        plateCities = Arrays.asList(getResources().getStringArray(R.array.plate_city_list));

        ArrayAdapter provinceAdapter = new ArrayAdapter(this, R.layout.layout_spinner_common_text, plateProvinces);
        ArrayAdapter cityAdapter = new ArrayAdapter(this, R.layout.layout_spinner_common_text, plateCities);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        plateProvinceSpinner.setAdapter(provinceAdapter);
        plateCitySpinner.setAdapter(cityAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        clearButton.setOnClickListener(new ClearClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
        plateProvinceSpinner.setOnItemSelectedListener(new PlateProvinceSelectListener(this));
        plateCitySpinner.setOnItemSelectedListener(new PlateCitySelectListener(this));
    }

    final void searchWaybills() {
        String plateNumber = plateNumberInput.getText().toString();
        // The plate is checked with both prefixes and with the typed part upper-cased, but only
        // when a_2.d accepts the typed part; for prefixes 豫 and G and input a1234 the checked
        // string is 豫GA1234.
        if (a_2.d(plateNumber) && !InputValidator.isPlateNumber(provincePrefix.concat(cityPrefix).concat(plateNumber.toUpperCase()))) {
            Toast.makeText(SearchWaybillsActivity.this, getResources().getString(R.string.vehicle_no_invalid),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        String driverName = driverNameInput.getText().toString();
        // A one-character name is rejected without calling the validator; an empty name passes
        // here, and longer names must satisfy InputValidator.isValidName.
        if (driverName.length() == 1) {
            Toast.makeText(SearchWaybillsActivity.this, getString(R.string.driver_name_invlaid),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        else if (driverName.length() > 1 && !InputValidator.isValidName(driverName)) {
            Toast.makeText(SearchWaybillsActivity.this, getString(R.string.driver_name_invlaid),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        String mobile = mobileInput.getText().toString();
        if (a_2.d(mobile) && !InputValidator.isMobileNumber(mobile)) {
            Toast.makeText(SearchWaybillsActivity.this, getString(R.string.mobile_no_invalid),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        String driverId = driverIdInput.getText().toString();
        if (a_2.d(driverId) && !InputValidator.isIdNumber(driverId)) {
            Toast.makeText(SearchWaybillsActivity.this, getString(R.string.driver_id_no_invalid),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when every checked field passed; the search is refused when a_2.c holds for
        // all four inputs.
        if (a_2.c(plateNumber) && a_2.c(driverName) && a_2.c(mobile)
                && a_2.c(driverId)) {
            Toast.makeText(SearchWaybillsActivity.this, getString(R.string.search_waybills_condition_empty),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(SearchWaybillsActivity.this, SearchWaybillsListActivity.class);
        // The plate is sent without upper-casing, and with the prefixes even when the typed part
        // is empty; SearchWaybillsListActivity upper-cases it before the query, so a1234 from the
        // example above arrives as 豫GA1234.
        intent.putExtra("licenseNumber", provincePrefix.concat(cityPrefix).concat(plateNumber));
        intent.putExtra("mobile", mobile);
        intent.putExtra("driverName", driverName);
        intent.putExtra("driverId", driverId);
        startActivity(intent);
    }
}
