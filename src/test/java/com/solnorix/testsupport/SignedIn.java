/*
 * Signs a test user in by posting the user name, password and device id to the consigner login
 * path of BackendServer, parsing the reply with LoginParser, then storing the session and account
 * in SessionHolder and marking the application logged on. Run Backend.start() first so that no
 * earlier test's session is left in place.
 */
package com.solnorix.testsupport;

import com.solnorix.backend.BackendServer;
import com.solnorix.commons.activation.DeviceIdUtils;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.SessionInfo;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.net.RequestClient;
import com.solnorix.commons.parser.LoginParser;
import com.solnorix.commons.session.SessionHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Test support: signs in through the app's login path and keeps the session as the app does.
 */
public final class SignedIn {

    private SignedIn() {
    }

    public static UserInfo2 as(String userName, String password) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("username", userName);
        params.put("password", password);
        params.put("dfp", DeviceIdUtils.getDeviceUuid());
        // If the reply carries no value, info is null and the next line throws
        // NullPointerException, so a rejected login fails the test there.
        SessionInfo info = (SessionInfo) RequestClient.post(BackendServer.address(), "/mobile/auth/consigner/login",
                params, LoginParser.getInstance(), null, true).getValue();
        SessionHolder.setLoginInfo(info.getSession());
        SessionHolder.setAccountInfo(info.getAccount());
        WuliuQQApplication.setLoggedOn(true);
        // The returned account is the same object just stored in SessionHolder, so a test can
        // compare against it directly.
        return info.getAccount();
    }
}
