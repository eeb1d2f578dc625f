package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.task.IdCheckClickHandler;

/**
 * Delegates to a new IdCheckClickHandler for this activity.
 */
class ToolsActionAListener implements View.OnClickListener {

    private final ConsignorToolsTabActivity activity;

    ToolsActionAListener(ConsignorToolsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IdCheckClickHandler controlAction = new IdCheckClickHandler(activity);
        controlAction.onClick();
    }
}
