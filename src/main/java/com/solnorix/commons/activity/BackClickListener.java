/*
 * Click handler that sends a view click to the owning BaseActivity's goBack, so back navigation
 * stays in one place.
 */
package com.solnorix.commons.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.goBack();
    }
}
