package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.AccountParser;
import com.solnorix.commons.parser.Parser;

/**
 * The task for applying the identity audition service
 * 
 */
public class IdentityAuditApplyTask extends RequestDispatcher {

	/**
	 * requiresLogin is not overridden, so the setting inherited from RequestDispatcher applies to
	 * this request.
	 */
	public IdentityAuditApplyTask(Activity activity) {
		super(activity);
	}

	@Override
	protected String getUrlPath() {
		return "/mobile/member/identity-audit-apply";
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
	 * Hands the account the server answered with to the base result handling.
	 */
	protected void applyAccount(UserInfo2 account) {
		super.onResult(account);
	}

}
