/*
 * Each click builds a fresh PostFreightDateClickListener and forwards the click to it. The icon
 * and the field therefore share one picker setup, and no state is kept between clicks.
 */
package com.solnorix.android.activity;

import android.view.View;

/**
 * The calendar icon beside the date field opens the same picker as the field.
 */
class PostFreightDateControlClickListener implements View.OnClickListener {

    final PostFreightMessageActivity activity;

    PostFreightDateControlClickListener(PostFreightMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new PostFreightDateClickListener(activity).onClick(view);
    }
}
