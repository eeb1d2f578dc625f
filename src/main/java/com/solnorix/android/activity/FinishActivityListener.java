/*
 * Click handler that finishes the MsgboardActivity it was created for, ignoring which view was
 * clicked.
 */
package com.solnorix.android.activity;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {

    final MsgboardActivity activity;

    FinishActivityListener(MsgboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
