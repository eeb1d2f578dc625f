/*
 * Item click handler for RefreshableListBaseActivity that hands the clicked row's map to
 * addExtraParams.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class ItemClickListener
implements AdapterView.OnItemClickListener {
    final RefreshableListBaseActivity activity;

    ItemClickListener(RefreshableListBaseActivity refreshableListBaseActivity) {
        this.activity = refreshableListBaseActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clicks with a negative id are skipped, and so are clicks while contentListView is
        // VISIBLE (0). Only otherwise is the item at that position read and cast to a Map.
        if (id >= 0L && this.activity.contentListView.getVisibility() != 0) {
            Map map = (Map)adapterView.getItemAtPosition(position);
            this.activity.addExtraParams(map);
        }
    }
}
