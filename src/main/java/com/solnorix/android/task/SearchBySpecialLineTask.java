/*
 * Search by special line that needs no login; the cacheable response is read by PageParser. The
 * constructor also sets the inherited activity field to the Activity it passed to super.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.android.parser.PageParser;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.Parser;

public class SearchBySpecialLineTask extends RequestDispatcher {

	public SearchBySpecialLineTask(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected boolean requiresLogin() {
		return false;
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/user/search-by-special-line.do";
	}
	
	@Override
	protected boolean isCacheable() {
		return true;
	}

	@Override
	protected Parser getParser() {
		return PageParser.getInstance();
	}
}
