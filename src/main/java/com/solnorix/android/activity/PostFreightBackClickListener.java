/*
 * Finishes the activity directly on click, with no result set. PostFreightRefreshClickListener
 * instead goes through confirmExit.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * Leaves the form without posting.
 */
class PostFreightBackClickListener implements View.OnClickListener {

    final PostFreightMessageActivity activity;

    PostFreightBackClickListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
