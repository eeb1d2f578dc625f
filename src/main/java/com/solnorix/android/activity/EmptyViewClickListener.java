/*
 * Delegates the click to MsgboardActivity2.doRefresh without reading the view, so any view using
 * this listener triggers the same reload.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * Tapping the empty list's text loads it again.
 */
class EmptyViewClickListener implements View.OnClickListener {

    final MsgboardActivity2 activity;

    EmptyViewClickListener(MsgboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.doRefresh();
    }
}
