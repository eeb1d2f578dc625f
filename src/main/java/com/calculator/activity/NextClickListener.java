/*
 * Handles the next button on the base-info screen: it runs InsuranceValidator with true and either
 * shows the failure message or opens VehicleInsuranceTypeActivity on the same shared policy.
 */
package com.calculator.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calculator.premium.InsuranceValidator;
import com.calculator.model.CheckResult;

class NextClickListener implements View.OnClickListener {
    final VehicleBaseInfoActivity activity;
    NextClickListener(VehicleBaseInfoActivity owner) {
        activity = owner;
    }
    @Override
    public void onClick(View v) {
        // The validation code is 0 only when the inputs pass; any other code carries a message
        // shown as a short toast.
        CheckResult checkResult = InsuranceValidator.getInstance().validate(true);
        if (checkResult.getCode() != 0) {
            Toast.makeText(activity, checkResult.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // No finish call is made, so this screen stays behind the new one and its onRestart
            // runs when the user comes back.
            Intent intent = new Intent(activity, VehicleInsuranceTypeActivity.class);
            activity.startActivity(intent);
        }
    }
}
