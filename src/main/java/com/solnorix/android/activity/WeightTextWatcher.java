package com.solnorix.android.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Rebuilds the freight description as the weight is typed.
 */
class WeightTextWatcher implements TextWatcher {

    final PostFreightMessageActivity activity;

    WeightTextWatcher(PostFreightMessageActivity activity) {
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
        activity.showConfirmDialog = true;
        activity.buildDescription();
    }
}
