/*
 * Opens the detail screen for a tapped waybill in the list.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.session.SessionHolder;

class WaybillsListItemClickListener implements AdapterView.OnItemClickListener {
    final WaybillsListActivity activity;

    WaybillsListItemClickListener(WaybillsListActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity,
                WaybillDetailActivity.class);
        // The order goes into the session holder before the start, since the intent itself carries
        // no waybill data.
        SessionHolder.setOrder(activity.listAdapter.getOrder(position));

        activity.startActivity(intent);
    }
}
