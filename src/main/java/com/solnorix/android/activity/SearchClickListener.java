/*
 * Click handler that calls finish on its SearchWaybillsActivity for any click, closing that
 * screen.
 */
package com.solnorix.android.activity;

import android.view.View;

class SearchClickListener
implements View.OnClickListener {
    final SearchWaybillsActivity activity;

    SearchClickListener(SearchWaybillsActivity searchWaybillsActivity) {
        this.activity = searchWaybillsActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
