/*
 * Cancel button handler for the city list. It reports RESULT_CANCELED to the caller and closes the
 * selector without returning any city.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.view.View;

class CityCancelClickListener implements View.OnClickListener {
    final CitySelector selector;

    CityCancelClickListener(final CitySelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        this.selector.setResult(Activity.RESULT_CANCELED);
        this.selector.finish();
    }
}
