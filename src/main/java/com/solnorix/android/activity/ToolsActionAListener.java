/*
 * Each click on the tools tab builds a new ControlActionA with the activity as context and calls
 * its onClick. Nothing is kept between clicks.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.control.ControlActionA;

class ToolsActionAListener implements View.OnClickListener {

    private final ConsignorToolsTabActivity activity;

    ToolsActionAListener(ConsignorToolsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ControlActionA controlAction = new ControlActionA(activity);
        controlAction.onClick();
    }
}
