/*
 * Each click on the tools tab builds a new ControlActionF with the activity as context and calls
 * its onClick. Nothing is kept between clicks.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.control.ControlActionF;

class ToolsActionFListener implements View.OnClickListener {

    private final ConsignorToolsTabActivity activity;

    ToolsActionFListener(ConsignorToolsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ControlActionF controlAction = new ControlActionF(activity);
        controlAction.onClick();
    }
}
