/*
 * Click handler that calls searchWaybills on its SearchWaybillsActivity on every click, keeping
 * only that activity reference.
 */
package com.solnorix.android.activity;

import android.view.View;

class ClearClickListener
implements View.OnClickListener {
    final SearchWaybillsActivity activity;

    ClearClickListener(SearchWaybillsActivity searchWaybillsActivity) {
        this.activity = searchWaybillsActivity;
    }

    public void onClick(View view) {
        this.activity.searchWaybills();
    }
}
