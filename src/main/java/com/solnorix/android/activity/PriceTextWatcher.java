/*
 * Lets one watcher class serve both ModelActivity and PostFreightMessageActivity. Each constructor
 * sets exactly one of the two fields, and afterTextChanged picks its branch by which field is
 * non-null.
 */
package com.solnorix.android.activity;

import android.text.Editable;
import android.text.TextWatcher;

import org.apache.commons.lang.math.NumberUtils;

/**
 * Rebuilds the summary of either freight form as the price, weight or remark is typed, and marks
 * the form changed.
 */
class PriceTextWatcher implements TextWatcher {

    final ModelActivity modelActivity;
    final PostFreightMessageActivity postActivity;

    PriceTextWatcher(ModelActivity activity) {
        this.modelActivity = activity;
        this.postActivity = null;
    }

    PriceTextWatcher(PostFreightMessageActivity activity) {
        this.modelActivity = null;
        this.postActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Called after each edit with the whole field text; the start and count callbacks above stay
     * empty because only the final text is used.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // A text that is no number yet (a lone ".") leaves the summary as it is; an empty one
        // drops its part.
        boolean number = s.length() == 0 || NumberUtils.isNumber(s.toString());
        // The changed flag is set before the number check, so an edit that skips the rebuild still
        // marks the form changed.
        if (modelActivity != null) {
            modelActivity.confirmExit = true;
            if (number) modelActivity.buildSummary();
        } else {
            postActivity.showConfirmDialog = true;
            if (number) postActivity.buildDescription();
        }
    }
}
