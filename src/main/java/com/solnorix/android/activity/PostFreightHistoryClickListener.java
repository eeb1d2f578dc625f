package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the freight history list and closes the form.
 */
class PostFreightHistoryClickListener implements View.OnClickListener {

    final PostFreightMessageActivity activity;

    PostFreightHistoryClickListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, FreightHistoryListActivity.class);
        // The history screen's back button returns to the form only with this action.
        intent.setAction("PostFreightMessageActivity");
        activity.startActivity(intent);
        activity.finish();
    }
}
