/*
 * Selection handler for SearchWaybillsActivity that stores the chosen plateCities entry as
 * cityPrefix and colours the selected view red.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class PlateCitySelectListener
implements AdapterView.OnItemSelectedListener {
    final SearchWaybillsActivity activity;

    PlateCitySelectListener(SearchWaybillsActivity searchWaybillsActivity) {
        this.activity = searchWaybillsActivity;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // An out-of-range position is skipped entirely, leaving both the colour and cityPrefix
        // untouched. An in-range entry is cast to String, so the list must hold strings.
        if (position < this.activity.plateCities.size()) {
            ViewStyles.applyRedTextColor(view);
            this.activity.cityPrefix = (String)this.activity.plateCities.get(position);
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
