/*
 * Logout request on a fixed path: it shows a progress dialog that the user can cancel and handles
 * the response with NullParser.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;

public class LogoutTask extends RequestDispatcher<PendingRequest> {

    public LogoutTask(final Activity activity) {
        super(activity);
    }

    @Override
    protected String getPath() {
        return "/mobile/auth/logout";
    }

    @Override
    protected boolean showsDialog() {
        return true;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected Parser createRequest() {
        return NullParser.getInstance();
    }
}
