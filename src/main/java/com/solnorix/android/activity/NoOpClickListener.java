package com.solnorix.android.activity;

import android.view.View;

/**
 * Consumes clicks without acting, so the view stays clickable but does nothing.
 */
class NoOpClickListener implements View.OnClickListener {
    final VehicleListActivity activity;

    NoOpClickListener(VehicleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
