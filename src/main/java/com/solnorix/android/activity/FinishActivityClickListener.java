/*
 * Calls finish without setResult, so the caller gets the default RESULT_CANCELED unless a result
 * was set earlier.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * Closes the conditions screen without changing the filter.
 */
class FinishActivityClickListener implements View.OnClickListener {

    final MsgboardConditionsActivity activity;

    FinishActivityClickListener(MsgboardConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
