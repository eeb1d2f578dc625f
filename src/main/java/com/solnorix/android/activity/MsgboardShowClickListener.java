/*
 * Copies the tapped PageRequest's sortBy into the from-city filter and its order into the to-city
 * filter. It then hides the template panel through HideCitySearchListener and reloads. Paging is
 * reset before doRefresh runs.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.model.PageRequest;
import com.solnorix.android.params.SearchFilter;

/**
 * A tapped search template sets its from and to cities as the filter, closes the template list and
 * reloads the messages.
 */
class MsgboardShowClickListener implements AdapterView.OnItemClickListener {

    final MsgboardActivity2 activity;

    MsgboardShowClickListener(MsgboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter's items must be PageRequest objects, or this cast fails.
        PageRequest template = (PageRequest) adapterView.getItemAtPosition(position);
        // The placeholder row stands for no template.
        if (template.getOffset() == Long.MAX_VALUE) {
            return;
        }
        SearchFilter.setFromCityIds(template.getSortBy());
        SearchFilter.setToCityIds(template.getOrder());
        new HideCitySearchListener(activity).onClick(view);
        activity.resetPaging();
        activity.doRefresh();
    }
}
