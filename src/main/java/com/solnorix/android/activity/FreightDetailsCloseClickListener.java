/*
 * Click handler that closes the freight details screen by finishing FreightDetailsActivity, and
 * does nothing else.
 */
package com.solnorix.android.activity;

import android.view.View;

class FreightDetailsCloseClickListener implements View.OnClickListener {

    final FreightDetailsActivity activity;

    FreightDetailsCloseClickListener(final FreightDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }

}
