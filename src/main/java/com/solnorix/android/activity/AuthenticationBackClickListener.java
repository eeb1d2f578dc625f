/*
 * Closes the authentication detail screen when clicked, returning to the screen that started it.
 */
package com.solnorix.android.activity;

import android.view.View;

class AuthenticationBackClickListener implements View.OnClickListener {
    final AuthenticationDetailActivity activity;

    AuthenticationBackClickListener(AuthenticationDetailActivity parentActivity) {
        activity = parentActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
