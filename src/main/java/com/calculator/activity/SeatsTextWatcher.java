/*
 * Parses the seats field into a whole number on the shared policy after every edit and
 * recalculates silently.
 */
package com.calculator.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SeatsTextWatcher implements TextWatcher {
    final VehicleBaseInfoActivity activity;
    SeatsTextWatcher(VehicleBaseInfoActivity owner) {
        activity = owner;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field directly instead of the Editable argument; both hold the same text after
        // the edit.
        String seats = activity.seatsInput.getText().toString();
        if (seats != null && seats.startsWith(".")) {
            // A leading decimal point is given a zero so the parser accepts it: ".5" becomes
            // "0.5".
            seats = String.format("0%s", seats);
        }

        // Empty or blank input counts as 0 seats. Anything else is parsed as a number and truncated to whole seats.
        if (seats == null || "".equals(seats.trim())) {
            activity.policy.setSeats(0);
        } else {
            // intValue truncates toward zero: "3.9" gives 3 and "0.5" gives 0; text Double.valueOf
            // cannot parse throws NumberFormatException here, before calculate runs.
            activity.policy.setSeats(Double.valueOf(seats).intValue());
        }
        activity.calculate(false);
    }
}
