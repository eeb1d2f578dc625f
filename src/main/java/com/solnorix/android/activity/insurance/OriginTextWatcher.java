/*
 * Watches the origin port field on the freight screen. On each edit, if the activity reports the
 * text as lying in a restricted region, it shows a warning toast and clears the field.
 */
package com.solnorix.android.activity.insurance;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class OriginTextWatcher implements TextWatcher {
    final FreightInfoActivity activity;

    OriginTextWatcher(FreightInfoActivity freightinfoactivity) {
        activity = freightinfoactivity;
    }

    @Override
    public void afterTextChanged(Editable editable)  {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)  {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)  {
        // This reads the field's current text rather than the charsequence argument; during
        // onTextChanged both hold the same contents.
        if (activity.isPortInRegion(activity.startPortEdit.getText().toString()))
        {
            Toast.makeText(activity, "起运地不能为港澳台、西藏地区及途径西藏的地区", Toast.LENGTH_LONG).show();
            activity.startPortEdit.setText("");
        }
    }
}
