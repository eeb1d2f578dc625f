/*
 * Click handler that simply finishes the BaseActivity it was built with, unlike BackClickListener,
 * which defers to goBack.
 */
package com.solnorix.commons.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    FinishClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.finish();
    }

    final BaseActivity activity;
}
