/*
 * Click handler that reveals the activity's detail panel and hides the button it was built with.
 */
package com.solnorix.android.activity;

import android.view.View;
import android.widget.Button;

class EditWaybillToggleClickListener implements View.OnClickListener {

    private final EditWaybillActivity activity;

    private final Button button;

    EditWaybillToggleClickListener(final EditWaybillActivity activity, final Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(final View v) {
        activity.detailPanel.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space, so the views around it do not shift.
        button.setVisibility(View.INVISIBLE);
    }
}
