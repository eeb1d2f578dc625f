/*
 * Each click on the tools tab builds a new ControlActionJ with the activity as context and calls
 * its onClick. Nothing is kept between clicks.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.control.ControlActionJ;

class ToolsActionJListener implements View.OnClickListener {

    private final ConsignorToolsTabActivity activity;

    ToolsActionJListener(ConsignorToolsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ControlActionJ controlAction = new ControlActionJ(activity);
        controlAction.onClick();
    }
}
