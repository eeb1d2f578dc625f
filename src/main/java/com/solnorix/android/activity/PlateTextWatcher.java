/*
 * Only afterTextChanged does any work. After every edit, whether typed or set in code, it calls
 * buildContentText, so the content is rebuilt from the whole field rather than from the changed
 * span.
 */
package com.solnorix.android.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Rebuilds the plate number and the message text as the plate is typed.
 */
class PlateTextWatcher implements TextWatcher {

    final PostVehicleMessageActivity activity;

    PlateTextWatcher(PostVehicleMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.buildContentText();
    }
}
