/*
 * Negative button of the renewal dialog. It starts the intent built by ActivationListener and
 * finishes its activity, the same path taken when no prompt is shown.
 */
package com.solnorix.commons.activation;

import android.content.DialogInterface;
import android.content.Intent;

class LaterListener implements DialogInterface.OnClickListener {
    final ActivationListener parent;
    final Intent intent;

    LaterListener(ActivationListener parent, Intent intent) {
        this.parent = parent;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.startActivity(intent);
        parent.activity.finish();
    }
}
