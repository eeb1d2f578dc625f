/*
 * Login-required, cacheable request to the free-service activation path, with the response read by
 * NullParser. onAgreeSuccess passes a response straight to the inherited onSuccess.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.NullParser;
import com.solnorix.commons.parser.Parser;

public class ActivateFreeServiceTask extends RequestDispatcher {

	public ActivateFreeServiceTask(Activity activity) {
		super(activity);
	}

	@Override
	protected boolean requiresLogin() {
		return true;
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/idcheck/activate-free-service.do";
	}
	
	@Override
	protected boolean isCacheable() {
		return true;
	}
	
	@Override
	protected Parser getParser() {
		return NullParser.getInstance();
	}

	protected void onAgreeSuccess(Void response) {
		super.onSuccess(response);
	}

}
