/*
 * Click handler on the consignor tools tab. Each click creates a new IdCheckClickHandler bound to
 * the activity and calls its onClick.
 */
package com.solnorix.android.activity;

import android.view.View;

import com.solnorix.android.task.IdCheckClickHandler;

class ToolsFeedbackListener implements View.OnClickListener {

    private final ConsignorToolsTabActivity activity;

    ToolsFeedbackListener(ConsignorToolsTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        IdCheckClickHandler handler = new IdCheckClickHandler(activity);
        handler.onClick();
    }
}
