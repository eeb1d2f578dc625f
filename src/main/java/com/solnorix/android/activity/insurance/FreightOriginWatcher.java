/*
 * Checks the end-port field on every text change: when FreightInfoActivity.isPortInRegion accepts
 * its current text, a long toast rejects it as an origin and the field is emptied.
 */
package com.solnorix.android.activity.insurance;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class FreightOriginWatcher implements TextWatcher {
    final FreightInfoActivity activity;

    FreightOriginWatcher(FreightInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads endPortEdit itself rather than the charSequence argument, so the check uses that
        // field's full current text.
        String origin = activity.endPortEdit.getText().toString();
        if (activity.isPortInRegion(origin)) {
            Toast.makeText(activity, "起运地不能为港澳台及西藏地区", Toast.LENGTH_LONG).show();
            activity.endPortEdit.setText("");
        }
    }

    @Override public void afterTextChanged(Editable editable) {
    }
}
