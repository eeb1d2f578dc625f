/*
 * Keeps blddpsx in the policy's coverages in step with its checkbox, shows or hides the glassInfo
 * options panel to match, then recalculates silently.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

class GlassCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VehicleInsuranceTypeActivity activity;
    GlassCheckListener(VehicleInsuranceTypeActivity owner) {
        activity = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.policy.getCoverages().add(CoverageType.blddpsx);
            // The extra options only make sense with the coverage selected, so the panel's
            // visibility follows the check state in both branches.
            activity.glassInfo.setVisibility(View.VISIBLE);
        } else {
            activity.policy.getCoverages().remove(CoverageType.blddpsx);
            activity.glassInfo.setVisibility(View.GONE);
        }
        activity.calculate(false);
    }
}
