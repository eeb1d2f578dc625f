/*
 * Watches the vehicle number field of AddVehicleActivity. A five-character entry calls
 * queryVehicle and any other length calls resetForm. The activity's three-state vehicleStatus
 * field drives the rewrite of the text.
 */
package com.solnorix.android.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AddVehicleTextWatcher implements TextWatcher {

    private final AddVehicleActivity activity;

    AddVehicleTextWatcher(AddVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String input = editable.toString();

        // Only exactly five characters triggers the lookup; four or six reset the form instead.
        if (input.length() == 5) {
            activity.queryVehicle(input);
        } else {
            activity.resetForm();
        }

        // Clears the text and re-appends it upper-cased; the status guards against re-entry
        if (activity.vehicleStatus == 0) {
            activity.remark = input.toUpperCase();

            // Empty input keeps status 0, so an empty field does not start the append step.
            if (input.equals("")) {
                activity.vehicleStatus = 0;
            } else {
                activity.vehicleStatus = 1;
            }

            // Trace for "ab123": status becomes 1 and clear() re-enters with "" (status 1 to 2,
            // appends "AB123"). That append re-enters with "AB123", queries it and returns status
            // to 0.
            editable.clear();
        } else if (activity.vehicleStatus == 1) {
            activity.vehicleStatus = 2;
            editable.append(activity.remark);
        } else {
            activity.vehicleStatus = 0;
        }
    }
}
