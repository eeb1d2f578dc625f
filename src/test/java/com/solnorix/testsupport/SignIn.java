package com.solnorix.testsupport;

import com.solnorix.backend.Account;
import com.solnorix.backend.BackendServer;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.control.account.LoginTask;
import com.solnorix.commons.control.account.RequestParams;
import com.solnorix.commons.session.SessionHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Test support: an account in the backend stand-in, signed in through the app's own login task.
 */
public final class SignIn {

    private SignIn() {
    }

    public static Account as(String userName) {
        Account account = BackendServer.accounts().add(userName, "secret1");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("username", userName);
        params.put("password", "secret1");
        LoginTask login = new LoginTask(null) {
            @Override
            protected String getPath() {
                return "/mobile/auth/consigner/login";
            }
        };
        SessionInfo info = (SessionInfo) login.dispatch(new RequestParams(params)).getResult();
        SessionHolder.setLoginInfo(info.getSession());
        SessionHolder.setAccountInfo(info.getAccount());
        return account;
    }
}
