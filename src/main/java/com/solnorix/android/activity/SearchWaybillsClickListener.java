package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class SearchWaybillsClickListener implements View.OnClickListener {
    final WaybillTabActivity activity;

    SearchWaybillsClickListener(WaybillTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens waybill search. This tab is not finished, so back returns to it.
        activity.startActivity(new Intent(activity, SearchWaybillsActivity.class));
    }
}
