/*
 * Retry button of the session-expired dialog. When the check on the username stored in the Session
 * singleton passes, it starts SessionLoginTask with empty params. Otherwise it shows the
 * session-expired message and closes the dialog.
 */
package com.solnorix.commons.activity;

import android.view.View;
import android.widget.Toast;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.Session;

import java.util.HashMap;

class SessionRetryClickListener implements View.OnClickListener {

    SessionRetryClickListener(final DialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public void onClick(final View arg0) {
        try {
            final Session session = Session.getInstance();
            final String username = session.getUsername();
            final String password = session.getPassword();
            if (a.a.a.b.a_2.d(username)) {
                new SessionLoginTask(this, this.dialogActivity.activity)
                        .execute(new RequestParams(new HashMap<>()));
            } else {
                Toast.makeText(this.dialogActivity.activity, this.dialogActivity.activity.getString(StringIds.err_session_expired), Toast.LENGTH_LONG)
                        .show();
                this.dialogActivity.closeWith(this.dialogActivity.activity);
            }
        } catch (final Exception e) {
            Toast.makeText(this.dialogActivity.activity, DialogActivity.errorCode.getMessage(), Toast.LENGTH_LONG)
                    .show();
            this.dialogActivity.closeWith(this.dialogActivity.activity);
        }
    }

    final DialogActivity dialogActivity;
}
