/*
 * Settings for resending a message: login required, cacheable, response read by NullParser, and
 * typed as RequestDispatcher<Void>.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;

public class ResendMessageTask extends RequestDispatcher<Void> {

	public ResendMessageTask(Activity activity) {
		super(activity);
	}

	@Override
	protected boolean requiresLogin() {
		return true;
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/message/resend-message";
	}
	
	@Override
	protected boolean isCacheable() {
		return true;
	}
	
	@Override
	protected Parser getParser() {
		return NullParser.getInstance();
	}

}
