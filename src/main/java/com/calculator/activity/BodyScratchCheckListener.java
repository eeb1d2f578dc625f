/*
 * Adds csbjmb to the shared policy's coverages when its checkbox is checked and removes it when
 * unchecked, then silently recalculates the premium.
 */
package com.calculator.activity;

import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

class BodyScratchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VehicleInsuranceTypeActivity activity;
    BodyScratchCheckListener(VehicleInsuranceTypeActivity owner) {
        activity = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Coverages is a Set, so re-adding an existing entry when syncChecks sets the box
            // leaves the policy unchanged.
            activity.policy.getCoverages().add(CoverageType.csbjmb);
        } else {
            activity.policy.getCoverages().remove(CoverageType.csbjmb);
        }
        activity.calculate(false);
    }
}
