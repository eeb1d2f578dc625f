/*
 * Builds a SessionInfo from a login response. The session fields come from the top-level object,
 * and the user account is handed to AccountParser using the nested user value. One shared instance
 * is exposed, and it also works through the generic Parser interface.
 */
package com.solnorix.commons.parser;

import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.bean.Session;
import com.solnorix.commons.bean.SessionInfo;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A <code>LoginParser</code> is a {@link Parser} which parses a string to a session info.
 */
public final class LoginParser implements Parser {

    private static final LoginParser INSTANCE = new LoginParser();

    private LoginParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>LoginParser</code> instance.
     */
    public static LoginParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a session info.
     *
     * @param json the json string which should be parsed
     * @return parsed session info
     * @throws JSONException if any JSON error occur
     */
    public SessionInfo parseLogin(String json) throws JSONException {
        JSONObject loginObj = new JSONObject(json);

        SessionInfo loginInfo = new SessionInfo();
        Session login = new Session();
        // All session keys are optional: a missing id, startTime or uid defaults to 0, and a
        // missing token defaults to an empty string.
        login.setId(loginObj.optLong("id"));
        login.setToken(loginObj.optString("token"));
        // startTime is taken as milliseconds with no scaling, so a missing value gives Date(0).
        Date startTime = new Date(loginObj.optLong("startTime"));
        login.setStartTime(startTime);
        long uid = loginObj.optLong("uid");
        login.setUserId(uid);

        loginInfo.setSession(login);
        // user is required and getString throws JSONException if it is absent; a nested object is
        // passed on as its JSON text.
        UserInfo2 account = AccountParser.getInstance().parseAccount(loginObj.getString("user"));
        loginInfo.setAccount(account);

        return loginInfo;
    }


    @Override
    public Object parse(String json) throws JSONException {
        return parseLogin(json);
    }
}
