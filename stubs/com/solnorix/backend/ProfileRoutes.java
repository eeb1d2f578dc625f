/* Stand-in for the backend's profile and password paths. */
package com.solnorix.backend;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.error.ErrorCode;

/**
 * Saves the company profile with its special lines; changes the login and the pay password after
 * checking the old one.
 */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/profile/save", ProfileRoutes::save);
        BackendServer.route("/mobile/security/reset-pwd.do", ProfileRoutes::resetPassword);
        BackendServer.route("/mobile/security/reset-pay-pwd.do", ProfileRoutes::resetPayPassword);
    }

    /**
     * The region comes as cntid (a county) or cid; each special line as "region-destination,".
     */
    static Object save(Request request) throws Failure {
        Account account = request.account();
        long region = request.param("cntid") != null ? request.longParam("cntid") : request.longParam("cid");
        if (region > 0) {
            account.regionId = region;
        }
        account.tel = request.param("tel");
        account.mobile = request.param("mobile");
        account.mobile1 = request.param("mobile1");
        account.qq = request.param("qq");
        if (request.param("cn") != null) {
            account.companyName = request.param("cn");
            account.address = request.param("addr");
            account.contactName = request.param("cct");
        }
        account.specialLines.clear();
        for (String line : request.param("sps") == null ? new String[0] : request.param("sps").split(",")) {
            if (line.contains("-")) {
                account.specialLines.add(line.substring(line.indexOf('-') + 1));
            }
        }
        return null;
    }

    static Object resetPassword(Request request) throws Failure {
        Account account = request.account();
        account.password = newPassword(account.password, request);
        return null;
    }

    static Object resetPayPassword(Request request) throws Failure {
        Account account = request.account();
        account.payPassword = newPassword(account.payPassword, request);
        return null;
    }

    private static String newPassword(String current, Request request) throws Failure {
        String npwd = request.param("npwd");
        if (current == null || !current.equals(request.param("opwd"))) {
            throw new Failure(ErrorCode.WRONG_PASSWORD);
        }
        if (npwd == null || npwd.length() < 6 || npwd.length() > 20) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        return npwd;
    }
}
