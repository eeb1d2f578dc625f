package com.solnorix.android.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Rebuilds the summary as the quantity note is typed.
 */
class RemarkTextWatcher implements TextWatcher {

    final ModelActivity activity;

    RemarkTextWatcher(ModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.confirmExit = true;
        activity.buildSummary();
    }
}
