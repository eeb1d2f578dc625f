/*
 * Saves the profile by posting to a fixed path, with a cancelable dialog showing the saving
 * message; the response is handled with NullParser. The dialog setting itself is inherited, since
 * showsDialog is not overridden here.
 */
package com.solnorix.commons.control.account;

import android.app.Activity;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;

public class SaveProfileTask extends RequestDispatcher {

    public SaveProfileTask(final Activity activity) {
        super(activity);
    }

    @Override
    protected String getPath() {
        return "/mobile/profile/save";
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected Parser createRequest() {
        return NullParser.getInstance();
    }

    @Override
    protected String getMessage() {
        return activity.getString(StringIds.saving);
    }

}
