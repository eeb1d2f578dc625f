/* Stand-in for the backend's account paths: password login, QQ sign-in, registration, logout, profile. */
package com.solnorix.backend;

import static com.solnorix.backend.BackendServer.accounts;

import com.solnorix.backend.Accounts.Login;
import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.error.ErrorCode;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account paths. Logins answer what LoginParser reads; the user object is what AccountParser reads.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/auth/consigner/login", AccountRoutes::login);
        BackendServer.route("/mobile/tauth/consignor-sign-in", AccountRoutes::signIn);
        BackendServer.route("/mobile/tauth/register", AccountRoutes::register);
        BackendServer.route("/mobile/auth/logout", AccountRoutes::logout);
        BackendServer.route("/desktop4pc/profile/my-profile.do", request -> user(request.account()));
    }

    static Object login(Request request) throws Failure, JSONException {
        Account account = accounts().find(request.param("username"));
        if (account == null) {
            throw new Failure(ErrorCode.USER_NOT_EXIST);
        }
        if (!account.password.equals(request.param("password"))) {
            throw new Failure(ErrorCode.USERNAME_OR_PWD_WRONG);
        }
        return session(account, request.param("dfp"));
    }

    static Object signIn(Request request) throws Failure, JSONException {
        Account account = accounts().findByOpenid(request.param("openid"));
        if (account == null) {
            throw new Failure(ErrorCode.USER_NOT_EXIST);
        }
        return session(account, request.param("dfp"));
    }

    /**
     * Opens an account for a QQ user: the openid is its user name, the password is made here and
     * handed back once. A new account has bought no membership, yet it is signed in.
     */
    static Object register(Request request) throws Failure, JSONException {
        String openid = request.param("openid");
        if (openid == null || openid.isEmpty()) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        if (accounts().findByOpenid(openid) != null || accounts().find(openid) != null) {
            throw new Failure(ErrorCode.USER_ALREADY_EXISTS);
        }
        String password = accounts().newPassword();
        Account account = accounts().add(openid, password);
        account.openid = openid;
        account.userType = request.param("ut");
        account.mobile = request.param("mobile");
        account.companyName = request.param("cn");
        account.contactName = request.param("cct");
        account.regionId = request.longParam("cid");
        JSONObject answer = open(account, request.param("dfp"));
        answer.getJSONObject("user").put("pwd", password).put("ps", true);
        return answer;
    }

    static Object logout(Request request) {
        accounts().close(request.longParam("sid"), request.param("st"));
        return null;
    }

    /**
     * Checks the account, the device and the membership, then opens a session.
     */
    static JSONObject session(Account account, String dfp) throws Failure, JSONException {
        if (!account.enabled) {
            throw new Failure(ErrorCode.ACCESS_DENIED);
        }
        if (account.device != null && !account.device.equals(dfp)) {
            throw new Failure(ErrorCode.UNAUTHORIZED_DEVICE);
        }
        if (account.isExpired(new Date())) {
            throw new Failure(ErrorCode.SERVICE_EXPIRED);
        }
        return open(account, dfp);
    }

    /**
     * Binds the device at the first login, opens a session.
     */
    static JSONObject open(Account account, String dfp) throws JSONException {
        account.device = dfp;
        Login login = accounts().open(account, dfp);
        return new JSONObject()
                .put("id", login.id)
                .put("token", login.token)
                .put("startTime", login.start.getTime())
                .put("uid", account.id)
                .put("user", user(account));
    }

    /**
     * The user object. Region ids are 2 (province), 4 (city) or 6 (county) digits.
     */
    static JSONObject user(Account account) throws JSONException {
        long region = account.regionId;
        return new JSONObject()
                .put("id", account.id)
                .put("un", account.userName)
                .put("ut", account.userType)
                .put("as", account.auditStatus.name())
                .put("ci", account.auditStatus == AuditStatus.Valid ? account.auditStatus.name() : null)
                .put("cn", account.companyName)
                .put("cct", account.contactName)
                .put("mobile", account.mobile)
                .put("mobile1", account.mobile1)
                .put("tel", account.tel)
                .put("qq", account.qq)
                .put("addr", account.address)
                .put("rid", region)
                .put("pid", region > 9999 ? region / 10000 : region > 99 ? region / 100 : region)
                .put("cid", region > 9999 ? region / 100 : region > 99 ? region : 0)
                .put("cntid", region > 9999 ? region : 0)
                .put("sl", new JSONArray(account.specialLines))
                .put("n", account.name)
                .put("icn", account.idNumber)
                .put("bc", account.bankCard)
                .put("vu", account.deadline)
                .put("rf", account.rejectFlags)
                .put("if", MemberRoutes.folder(account))
                .put("pf", account.photoFlags)
                .put("sd", account.startDate.getTime())
                .put("ed", account.endDate.getTime());
    }
}
