/*
 * Dialog button handler for the membership-expiry prompt that postpones renewal: it continues to
 * the post-login screen and closes the current activity.
 */
package com.solnorix.commons.control.account;

import android.content.DialogInterface;
import android.content.Intent;

class LaterListener implements android.content.DialogInterface.OnClickListener {

    final LoginTask2 owner;
    final Intent intent;

    LaterListener(final LoginTask2 loginTask, final Intent intent1) {
        owner = loginTask;
        intent = intent1;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        // The intent is the same one LoginTask2 starts directly when no prompt is needed, so
        // choosing this button gives the ordinary login path.
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
