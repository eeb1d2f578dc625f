/*
 * Forwards each click to activity.confirmExit rather than finishing directly, as
 * PostFreightBackClickListener does.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * The title button leaves the form the same way as the back key.
 */
class PostFreightRefreshClickListener implements View.OnClickListener {

    final PostFreightMessageActivity activity;

    PostFreightRefreshClickListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmExit();
    }
}
