/*
 * Keeps csssx in the shared policy's coverages in step with its checkbox, along with the two
 * coverages that depend on it, then recalculates silently.
 */
package com.calculator.activity;

import android.widget.CompoundButton;

import com.calculator.model.CoverageType;

class VehicleDamageCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VehicleBaseInfoActivity activity;
    VehicleDamageCheckListener(VehicleBaseInfoActivity owner) {
        activity = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.policy.getCoverages().add(CoverageType.csssx);
            // Re-checking restores blddpsx and zrssx only if onRestart saw them in the policy: a
            // user who chose glass on the second screen, came back, unchecked and re-checked
            // vehicle damage gets glass added back.
            if (activity.glassInsuranceSelected) {
                activity.policy.getCoverages().add(CoverageType.blddpsx);
            }
            if (activity.combustionInsuranceSelected) {
                activity.policy.getCoverages().add(CoverageType.zrssx);
            }
        } else {
            // Unchecking always strips blddpsx and zrssx too, whether or not they were selected,
            // and the flags keep their values for a later re-check.
            activity.policy.getCoverages().remove(CoverageType.csssx);

            //同时移除依附于车损险的这两个险别
            activity.policy.getCoverages().remove(CoverageType.blddpsx);
            activity.policy.getCoverages().remove(CoverageType.zrssx);
        }
        activity.calculate(false);
    }
}
