/*
 * Copies the spinner choice into the policy's vehicle family by position and recalculates
 * silently.
 */
package com.calculator.activity;

import android.view.View;
import android.widget.AdapterView;

import com.calculator.model.VehicleFamily;

class InsuranceOriginListener implements AdapterView.OnItemSelectedListener {
    final VehicleInsuranceTypeActivity activity;
    InsuranceOriginListener(VehicleInsuranceTypeActivity owner) {
        activity = owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes VehicleFamily.values() directly, so the order of originLabels must
        // match the enum's declaration order: position 1 maps to values()[1].
        activity.policy.setVehicleFamily(VehicleFamily.values()[position]);
        activity.calculate(false);
    }

    /**
     * With nothing selected the policy keeps its previous vehicle family.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
