/*
 * Loads the current user's profile from a fixed path, parsed with AccountParser, behind a progress
 * dialog that the user can cancel. ProfileRefreshTask extends it to save the result after login.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.AccountParser;

public class ProfileTask extends RequestDispatcher<Object> {

    public ProfileTask(final Activity activity) {
        super(activity);
    }

    @Override
    protected String getPath() {
        return "/desktop4pc/profile/my-profile.do";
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
        return AccountParser.getInstance();
    }
}
