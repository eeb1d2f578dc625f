/*
 * Shows three spinners for province, city and county. Each has a prompt at position 0 followed by
 * names read from CityRepository. Choosing a province reloads the city list, which in turn reloads
 * the county list; the setters work the other way, selecting a region's parents first. A list is
 * reloaded only when its parent id changes, so repeated selection callbacks keep the current
 * choice. The listener hears about city choices, and about province choices only after
 * setSelectProvince(true).
 */
package com.solnorix.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solnorix.android.R;
import com.solnorix.commons.LayoutResources;
import com.solnorix.commons.Styleables;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 省, 市, 区县三级下拉选择. 没选的一级 id 为 -1.
 */
public class RegionSelector extends LinearLayout {
    private final Spinner provinceSpinner;
    private final Spinner citySpinner;
    private final Spinner countySpinner;
    /**
     * When true, choosing a province opens the city spinner and choosing a city opens the county
     * spinner, provided that spinner is visible.
     */
    private final boolean autoPop;
    private final List<Region> provinces;
    private List<Region> cities = new ArrayList<Region>();
    private List<Region> counties = new ArrayList<Region>();
    // 已载入城市和区县的上级 id
    private long citiesOf = 0;
    private long countiesOf = 0;
    private boolean selectProvince;
    private OnRegionSelectedListener listener;

    public RegionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RegionSelector);
        boolean showCity = a.getBoolean(Styleables.RegionSelector_isShowCity, true);
        boolean showCounty = a.getBoolean(Styleables.RegionSelector_isShowCounty, false);
        autoPop = a.getBoolean(Styleables.RegionSelector_isAutoPop, false);
        a.recycle();

        LayoutInflater.from(context).inflate(LayoutResources.region_selector, this, true);
        provinceSpinner = (Spinner) findViewById(R.id.province_spinner);
        citySpinner = (Spinner) findViewById(R.id.city_spinner);
        countySpinner = (Spinner) findViewById(R.id.county_spinner);
        citySpinner.setVisibility(showCity ? VISIBLE : GONE);
        countySpinner.setVisibility(showCity && showCounty ? VISIBLE : GONE);

        provinces = CityRepository.getProvinces();
        fill(provinceSpinner, provinces, R.string.region_province);
        // Fills the city and county spinners with only their prompts, since no province is chosen
        // yet.
        loadCities();
        SelectedListener selected = new SelectedListener();
        provinceSpinner.setOnItemSelectedListener(selected);
        // The county spinner gets no listener, so choosing a county notifies nobody.
        citySpinner.setOnItemSelectedListener(selected);
    }

    public long getPid() {
        return idAt(provinces, provinceSpinner);
    }

    public long getCid() {
        return idAt(cities, citySpinner);
    }

    public long getCntid() {
        return idAt(counties, countySpinner);
    }

    public void setPid(long pid) {
        provinceSpinner.setSelection(indexOf(provinces, pid));
        loadCities();
    }

    public void setCid(long cid) {
        // If the city belongs to another province, that province is selected first so the city
        // list contains the city. For example, setCntid(440106) calls setCid(4401), which calls
        // setPid(44).
        if (cid > 0 && CityRepository.getParentId(cid) != getPid()) {
            setPid(CityRepository.getParentId(cid));
        }
        // An id that is not in the list selects position 0, the prompt.
        citySpinner.setSelection(indexOf(cities, cid));
        loadCounties();
    }

    public void setCntid(long cntid) {
        if (cntid > 0 && CityRepository.getParentId(cntid) != getCid()) {
            setCid(CityRepository.getParentId(cntid));
        }
        countySpinner.setSelection(indexOf(counties, cntid));
    }

    public void clear() {
        // -1 matches no province, so all three spinners fall back to their prompts.
        setPid(-1);
    }

    /**
     * 为 true 时只选了省也通知监听器.
     */
    public void setSelectProvince(boolean selectProvince) {
        this.selectProvince = selectProvince;
    }

    public void setOnRegionChangeListener(OnRegionSelectedListener listener) {
        this.listener = listener;
    }

    private void loadCities() {
        long pid = getPid();
        // citiesOf starts at 0, while getPid gives -1 or a region id, so the first call always
        // fills the spinner. After that the list is rebuilt only when the province changes, so the
        // listener's repeat call after setPid keeps the chosen city.
        if (pid != citiesOf) {
            citiesOf = pid;
            cities = pid > 0 ? CityRepository.getCities(pid) : new ArrayList<Region>();
            fill(citySpinner, cities, R.string.region_city);
        }
        loadCounties();
    }

    private void loadCounties() {
        long cid = getCid();
        if (cid != countiesOf) {
            countiesOf = cid;
            counties = cid > 0 ? CityRepository.getDistricts(cid) : new ArrayList<Region>();
            fill(countySpinner, counties, R.string.region_county);
        }
    }

    private void fill(Spinner spinner, List<Region> regions, int promptId) {
        List<String> names = new ArrayList<String>();
        // The prompt takes position 0, so region i sits at position i + 1. idAt and indexOf rely
        // on this offset.
        names.add(getContext().getString(promptId));
        for (Region region : regions) {
            names.add(region.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private static long idAt(List<Region> regions, Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        // The prompt, a stale position past the end of the list, or no selection (-1) all give -1.
        // For example, position 3 gives the id of regions.get(2).
        return position > 0 && position <= regions.size() ? regions.get(position - 1).getId() : -1;
    }

    private static int indexOf(List<Region> regions, long id) {
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getId() == id) {
                return i + 1;
            }
        }
        return 0;
    }

    private class SelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // parent is compared by identity. Any other call comes from the city spinner, the only
            // other spinner with this listener.
            if (parent == provinceSpinner) {
                loadCities();
                // getPid() > 0 filters out the prompt, so going back to the prompt neither
                // notifies the listener nor opens the next spinner.
                if (getPid() > 0 && selectProvince && listener != null) {
                    listener.onRegionSelected();
                }
                if (getPid() > 0 && autoPop && citySpinner.getVisibility() == VISIBLE) {
                    citySpinner.performClick();
                }
            } else {
                loadCounties();
                if (getCid() > 0 && listener != null) {
                    listener.onRegionSelected();
                }
                if (getCid() > 0 && autoPop && countySpinner.getVisibility() == VISIBLE) {
                    countySpinner.performClick();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
