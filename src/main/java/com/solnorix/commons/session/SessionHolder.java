/*
 * Gives static access to login info and UserInfo2 account info. Both start null and are set by
 * plain assignment.
 */
package com.solnorix.commons.session;

import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.UserInfo2;

public class SessionHolder {
	/**
	 * By import this is com.solnorix.commons.bean.Session, a separate class from the singleton in
	 * this package.
	 */
	private static Session loginInfo;
    private static UserInfo2 accountInfo;

	public static Session getLoginInfo() {
		return loginInfo;
	}


	public static void setLoginInfo(Session loginInfo) {
		SessionHolder.loginInfo = loginInfo;
	}

    public static void setAccountInfo(UserInfo2 info) {
        SessionHolder.accountInfo = info;
    }

    public static UserInfo2 getAccountInfo(){
        return accountInfo;
    }
}
