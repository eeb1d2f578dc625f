/*
 * Edits the freight search conditions held in the static SearchFilter. setupViews fills the
 * category, sort and type spinners from SpinnerOptions and enables province selection on both
 * RegionSelectors. It also adds the logged-in user's province as a removable departure tag and
 * restores earlier choices from SearchFilter. bindEvents hands spinner changes, region changes,
 * confirm, done and finish off to listener classes. onResume reloads the working ids, spinner
 * indexes and keyword from SearchFilter.
 */
package com.solnorix.android.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solnorix.android.R;
import com.solnorix.android.params.SearchFilter;
import com.solnorix.android.view.FixGridLayout;
import com.solnorix.commons.activity.BaseActivity;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.session.SessionHolder;
import com.solnorix.commons.data.SpinnerOptions;
import com.solnorix.commons.widget.RegionSelector;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索条件设置页面
 */
@SuppressWarnings("rawtypes")
public class MsgboardConditionsActivity extends BaseActivity {
    private Button resetButton;
    private Button searchButton;
    private Spinner categorySpinner;
    private Spinner sortSpinner;
    private Spinner typeSpinner;

    RegionSelector destinationSelector;
    RegionSelector departureSelector;
    EditText keywordInput;
    String userType;
    private String savedState;
    FixGridLayout destinationTagLayout;
    FixGridLayout departureTagLayout;

    /**
     * Maps each city tag view to its region id; the values are used to tell whether a region
     * already has a tag.
     */
    Map destinationTags;
    Map departureTags;

    /**
     * Working copies of the chosen ids, where -1 means none; onResume overwrites them from
     * SearchFilter.
     */
    long departureProvinceId = -1;
    long departureCityId = -1;
    long destinationProvinceId = -1;
    long destinationCityId = -1;
    StringBuffer departureBuffer = new StringBuffer();
    StringBuffer destinationBuffer = new StringBuffer();
    /**
     * Spinner indexes, which stay at -1 until onResume reads them from SearchFilter.
     */
    int categoryIndex = -1;
    int sortIndex = -1;
    int typeIndex = -1;

    /**
     * 校验出发地。
     *
     * @return
     */
    final boolean checkDepartureSelected() {
        // An empty departure tag map shows a long toast and returns false.
        if (departureTags.isEmpty()) {
            Toast.makeText(this, "请选择出发城市", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    protected void setupViews() {
        destinationTags = new HashMap();
        departureTags = new HashMap();
        // This screen hides the city label in the title bar.
        cityText.setVisibility(View.INVISIBLE);
        destinationTagLayout = (FixGridLayout) findViewById(R.id.cArrivalCityGridLayout);
        departureTagLayout = (FixGridLayout) findViewById(R.id.cDepartureCityGridLayout);

        categorySpinner = (Spinner) findViewById(R.id.cSpinner_conditions_category);
        ArrayAdapter categoryAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
                SpinnerOptions.categoryOptions);
        categoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        categorySpinner.setAdapter(categoryAdapter);

        sortSpinner = (Spinner) findViewById(R.id.cSpinner_conditions_sort);
        ArrayAdapter sortAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, SpinnerOptions.sortOptions);
        sortAdapter.setDropDownViewResource(R.layout.spinner_item);
        sortSpinner.setAdapter(sortAdapter);

        typeSpinner = (Spinner) findViewById(R.id.cSpinner_conditions_type);
        ArrayAdapter typeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, SpinnerOptions.typeOptions);
        typeAdapter.setDropDownViewResource(R.layout.spinner_item);
        typeSpinner.setAdapter(typeAdapter);

        destinationSelector = (RegionSelector) findViewById(R.id.cRegionSelector_arrival_city);
        // Both selectors allow a whole province to be selected.
        destinationSelector.setSelectProvince(true);
        departureSelector = (RegionSelector) findViewById(R.id.cRegionSelector_departure_city);
        departureSelector.setSelectProvince(true);

        keywordInput = (EditText) findViewById(R.id.cEditText_cargo_info);

        //设置当前用户省份
        UserInfo2 accountInfo2 = SessionHolder.getAccountInfo();
        // Only with an account: its province becomes the departure selector's pid and is shown as
        // a tag labelled with the province name.
        if (accountInfo2 != null) {
            departureProvinceId = accountInfo2.getProvinceId();
            departureSelector.setPid(departureProvinceId);

            View currentCityView = LayoutInflater.from(this).inflate(R.layout.city_tag_layout, null);
            TextView label = (TextView) currentCityView.findViewById(R.id.cTag_txtview);
            ImageButton deleteButton = (ImageButton) currentCityView.findViewById(R.id.cImgBtn_tag_delete);

            label.setText(CityRepository.getRegionName(departureSelector.getPid()));
            // The tag is shown only when no existing tag holds this region id, and it is recorded
            // in the map only while the map has fewer than four entries.
            if (!departureTags.containsValue(departureSelector.getPid())) {
                departureTagLayout.addView(currentCityView);
                if (departureTags.size() < 4) {
                    departureTags.put(currentCityView, departureSelector.getPid());
                }
            }

            // The delete listener is given this tag's view.
            deleteButton.setOnClickListener(new RemoveCityViewClickListener(MsgboardConditionsActivity.this,
                    currentCityView));
        }

        //设置上次选择的出发地城市
        long cid = SearchFilter.getFromCityId();
        // A city from an earlier search is set on the departure selector after the province; -1
        // means there is none.
        if (cid != -1) {
            departureSelector.setCid(cid);
        }

        if (SearchFilter.getToCityId() != -1) {
            destinationSelector.setCid(SearchFilter.getToCityId());
        }
        userType = SearchFilter.getTitle();
        categorySpinner.setSelection(SearchFilter.getTransportType());
        sortSpinner.setSelection(SearchFilter.getTonnageLevel());
        // The type spinner position is the stored wait number minus 2, so 3 selects position 1;
        // values of zero or below leave the spinner where it is.
        if (SearchFilter.getWaitNumber() > 0) {
            typeSpinner.setSelection(SearchFilter.getWaitNumber() - 2);
        }

        resetButton = (Button) findViewById(R.id.cImgView_title_back);
        searchButton = (Button) findViewById(R.id.cBtn_search);
    }

    @Override
    protected void bindEvents() {
        categorySpinner.setOnItemSelectedListener(new ConditionsSpinnerOneListener(this));
        sortSpinner.setOnItemSelectedListener(new ConditionsSpinnerTwoListener(this));
        typeSpinner.setOnItemSelectedListener(new ConditionsSpinnerThreeListener(this));

        searchButton.setOnClickListener(new ConditionsConfirmClickListener(this));
        resetButton.setOnClickListener(new ConditionsDoneClickListener(this));
        destinationSelector.setOnRegionChangeListener(new ArrivalCityCallback(this));
        departureSelector.setOnRegionChangeListener(new DepartureCityCallback(this));
        finishButton.setOnClickListener(new FinishActivityClickListener(this));
    }

    @Override
    protected int getTitleResId() {
        // The comparison ignores case, so "C" or "c" picks cSearchCondition, and anything else,
        // null included, picks vSearchCondition.
        return "C".equalsIgnoreCase(SearchFilter.getTitle()) ? R.string.cSearchCondition : R.string.vSearchCondition;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.search_conditions_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the working fields follow SearchFilter's current
        // values; the keyword is kept in savedState.
        departureProvinceId = SearchFilter.getFromPortId();
        departureCityId = SearchFilter.getFromCityId();
        destinationProvinceId = SearchFilter.getToPortId();
        destinationCityId = SearchFilter.getToCityId();

        categoryIndex = SearchFilter.getTransportType();
        sortIndex = SearchFilter.getTonnageLevel();
        typeIndex = SearchFilter.getWaitNumber();
        savedState = SearchFilter.getKeyword();
    }
}
