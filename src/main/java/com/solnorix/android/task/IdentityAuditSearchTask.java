package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.AccountParser;
import com.solnorix.commons.parser.Parser;

/**
 * The task for searching the state of identity audition
 * 
 */
public class IdentityAuditSearchTask extends RequestDispatcher<Object> {

	/**
	 * Settings for the identity audit state search: allowed without login, cacheable, and the
	 * response is read with AccountParser.
	 */
	public IdentityAuditSearchTask(Activity activity) {
		super(activity);
	}

	@Override
	protected boolean requiresLogin() {
		return false;
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/member/identity-audit-search";
	}
	
	@Override
	protected boolean isCacheable() {
		return true;
	}
	
	@Override
	protected Parser getParser() {
		return AccountParser.getInstance();
	}

	/**
	 * The account read from the answer goes on to the success hooks.
	 */
	protected void applyAccount(UserInfo2 account) {
		super.onResult(account);
	}

}
