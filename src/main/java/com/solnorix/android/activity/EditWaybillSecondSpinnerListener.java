/*
 * Spinner listener that colours the chosen item red and stores the matching string from
 * secondSpinnerItems as the activity's codeSuffix.
 */
package com.solnorix.android.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.solnorix.android.dialog.ViewStyles;

class EditWaybillSecondSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

    final EditWaybillActivity activity;

    EditWaybillSecondSpinnerListener(final EditWaybillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
        // While there is no second list, the selection is ignored and codeSuffix keeps its value.
        if (activity.secondSpinnerItems != null) {
            try {
                // Positions at or past the list size are skipped, so codeSuffix changes only for
                // an existing entry; with two items, pos 2 is ignored.
                if (pos < activity.secondSpinnerItems.size()) {
                    ViewStyles.applyRedTextColor(view);
                    activity.codeSuffix = activity.secondSpinnerItems.get(pos);
                }
            } catch (NullPointerException e) {
                // A NullPointerException thrown while styling or storing the item is only logged.
                Log.e("EditWaybillActivity", e.toString());
            }
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        // do nothing
    }

}
