/*
 * Cancel button of the province list. It sets RESULT_CANCELED so the caller gets no province, then
 * closes the selector.
 */
package com.solnorix.commons.activity;

import android.app.Activity;
import android.view.View;

class ProvinceCancelClickListener implements View.OnClickListener {
    final ProvinceSelector selector;

    ProvinceCancelClickListener(final ProvinceSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        this.selector.setResult(Activity.RESULT_CANCELED);
        this.selector.finish();
    }
}
