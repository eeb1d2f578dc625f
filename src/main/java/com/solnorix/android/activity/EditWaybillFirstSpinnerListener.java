/*
 * Spinner listener that colours the chosen item red and stores the matching string from
 * firstSpinnerItems as the activity's codePrefix.
 */
package com.solnorix.android.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class EditWaybillFirstSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    final EditWaybillActivity activity;

    EditWaybillFirstSpinnerListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
        try {
            // A position at or past the list size leaves codePrefix unchanged; with three items,
            // pos 3 is ignored.
            if (pos < activity.firstSpinnerItems.size()) {
                ViewStyles.applyRedTextColor(view);
                activity.codePrefix = activity.firstSpinnerItems.get(pos);
            }
        } catch (NullPointerException e) {
            // A null firstSpinnerItems fails at size() and ends up here, so the selection is only
            // logged and codePrefix keeps its old value.
            Log.e("EditWaybillActivity", e.toString());
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // do nothing
    }
}
