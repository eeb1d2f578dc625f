/*
 * Keeps dszbjmb in the shared policy's coverages in step with its checkbox and then recalculates
 * the premium without showing error messages.
 */
package com.calculator.activity;

import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

class ThirdPartyBodyCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VehicleInsuranceTypeActivity activity;
    ThirdPartyBodyCheckListener(VehicleInsuranceTypeActivity owner) {
        activity = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Coverages is a Set, so the repeated add caused by syncChecks restoring a checked box
            // has no further effect.
            activity.policy.getCoverages().add(CoverageType.dszbjmb);
        } else {
            activity.policy.getCoverages().remove(CoverageType.dszbjmb);
        }
        activity.calculate(false);
    }
}
