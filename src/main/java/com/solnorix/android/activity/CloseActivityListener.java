/*
 * Click handler that closes its ModifyPasswordBoardActivity with finish(), whichever view was
 * clicked.
 */
package com.solnorix.android.activity;

import android.view.View;

class CloseActivityListener implements View.OnClickListener {

    final ModifyPasswordBoardActivity activity;

    CloseActivityListener(ModifyPasswordBoardActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
