/*
 * Each click on the tools tab builds a new ControlActionD with the activity as context and calls
 * its onClick. Nothing is kept between clicks.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.commons.control.ControlActionD;

class ToolsActionDListener implements View.OnClickListener {

    private final ConsignorToolsTabActivity activity;

    ToolsActionDListener(ConsignorToolsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ControlActionD controlAction = new ControlActionD(activity);
        controlAction.onClick();
    }
}
