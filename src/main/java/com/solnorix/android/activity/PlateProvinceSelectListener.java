/*
 * Selection handler for SearchWaybillsActivity that stores the chosen plateProvinces entry as
 * provincePrefix and colours the selected view red.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class PlateProvinceSelectListener
implements AdapterView.OnItemSelectedListener {
    final SearchWaybillsActivity activity;

    PlateProvinceSelectListener(SearchWaybillsActivity searchWaybillsActivity) {
        this.activity = searchWaybillsActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions at or beyond the list size do nothing at all, neither recolouring nor changing
        // provincePrefix. Valid entries are cast to String, so the list must contain strings.
        if (position < this.activity.plateProvinces.size()) {
            ViewStyles.applyRedTextColor(view);
            this.activity.provincePrefix = (String)this.activity.plateProvinces.get(position);
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
