/*
 * Dialog button handler that dismisses a RequestDispatcher's progress dialog and then cancels that
 * task with interruption allowed, so the user can abort a running request.
 */
package com.solnorix.commons.control.account;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {

    final RequestDispatcher task;

    CancelClickListener(final RequestDispatcher t) {
        task = t;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        task.progressDialog.dismiss();
        task.cancel(true);
    }
}
