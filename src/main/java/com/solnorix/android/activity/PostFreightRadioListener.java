/*
 * Sets activity.hdEnabled to true only when the checked button is R.id.cash; any other id gives
 * false. Every change raises showConfirmDialog, whichever button was picked.
 */
package com.solnorix.android.activity;

import android.widget.RadioGroup;

import com.solnorix.android.R;

/**
 * Records the payment choice, sent as hd: true for cash.
 */
class PostFreightRadioListener implements RadioGroup.OnCheckedChangeListener {

    final PostFreightMessageActivity activity;

    PostFreightRadioListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.hdEnabled = checkedId == R.id.cash;
        activity.showConfirmDialog = true;
    }
}
