/*
 * Mirrors a checkbox into the shared policy by adding or removing zrssx from its coverages, then
 * recalculates without error messages.
 */
package com.calculator.activity;

import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

class CombustionCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VehicleInsuranceTypeActivity activity;
    CombustionCheckListener(VehicleInsuranceTypeActivity owner) {
        activity = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // VehicleDamageCheckListener removes this same entry when csssx is unchecked, so this
            // listener is not the only writer.
            activity.policy.getCoverages().add(CoverageType.zrssx);
        } else {
            activity.policy.getCoverages().remove(CoverageType.zrssx);
        }
        activity.calculate(false);
    }
}
