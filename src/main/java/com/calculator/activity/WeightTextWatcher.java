/*
 * Parses the weight field into a BigDecimal on the shared policy after every edit and recalculates
 * silently.
 */
package com.calculator.activity;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

class WeightTextWatcher implements TextWatcher {
    final VehicleBaseInfoActivity activity;
    WeightTextWatcher(VehicleBaseInfoActivity owner) {
        activity = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field itself rather than the Editable argument; both hold the text after the
        // edit.
        String weight = activity.weightInput.getText().toString();
        if (weight != null && weight.startsWith(".")) {
            // A leading decimal point gets a zero so BigDecimal accepts it: ".75" becomes "0.75".
            weight = String.format("0%s", weight);
        }

        // Empty or blank text is stored as a weight of 0 instead of being parsed.
        if (weight == null || "".equals(weight.trim())) {
            activity.policy.setWeight(BigDecimal.valueOf(0));
        } else {
            // The text is kept at its exact decimal value, unlike the seat count, which is
            // truncated to a whole number.
            activity.policy.setWeight(new BigDecimal(weight));
        }
        activity.calculate(false);
    }
}
