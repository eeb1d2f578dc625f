/*
 * Adds or removes dszzrx from the shared policy's coverages as its checkbox changes, shows the
 * third-party amount panel only while checked, and recalculates silently.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

class ThirdPartyCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VehicleBaseInfoActivity activity;
    ThirdPartyCheckListener(VehicleBaseInfoActivity owner) {
        activity = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.policy.getCoverages().add(CoverageType.dszzrx);
        } else {
            activity.policy.getCoverages().remove(CoverageType.dszzrx);
        }
        // The amount panel follows the check state; the amount stored on the policy is not cleared
        // when it is hidden.
        activity.thirdPartyInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        activity.calculate(false);
    }
}
