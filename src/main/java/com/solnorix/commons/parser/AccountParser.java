/*
 * Turns the JSON text of an account into a UserInfo2, reading short keys with opt getters so that
 * a missing key never throws. Strings default to null, numbers to 0, flags to false, dates to null
 * and id lists to empty. Only an unknown audit status name or a non-numeric array element raises
 * an error. The single instance holds no fields, so every caller shares it.
 */
package com.solnorix.commons.parser;

import com.solnorix.commons.bean.AuditStatus;
import com.solnorix.commons.bean.UserInfo2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A <code>AccountParser</code> is a {@link Parser} which parses a string to an account: the
 * "user" of a login, the profile, the identity audit and the special line records.
 */
public final class AccountParser implements Parser {

    private static final AccountParser INSTANCE = new AccountParser();

    private AccountParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>AccountParser</code> instance.
     */
    public static AccountParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to an account. Dates are milliseconds; absent keys stay null or 0.
     *
     * @param json the json string which should be parsed
     * @return parsed account
     * @throws JSONException if any JSON error occur
     */
    public UserInfo2 parseAccount(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        UserInfo2 user = new UserInfo2();
        user.setId(obj.optLong("id"));
        user.setUserName(obj.optString("un", null));
        user.setPassword(obj.optString("pwd", null));
        user.setPasswordSaved(obj.optBoolean("ps"));
        user.setUserType(obj.optString("ut", null));
        user.setStartDate(date(obj, "sd"));
        user.setEndDate(date(obj, "ed"));
        // A missing status defaults to Unaudited. A name that matches no AuditStatus constant
        // throws IllegalArgumentException from the enum's valueOf.
        user.setAuditStatus(AuditStatus.valueOf(obj.optString("as", AuditStatus.Unaudited.name())));

        user.setCompanyName(obj.optString("cn", null));
        user.setContact(obj.optString("cct", null));
        user.setMobile(obj.optString("mobile", null));
        user.setMobile1(obj.optString("mobile1", null));
        user.setTel(obj.optString("tel", null));
        user.setQq(obj.optString("qq", null));
        user.setAddress(obj.optString("addr", null));
        user.setAddressDetail(obj.optString("ad", null));
        user.setProvinceId(obj.optLong("pid"));
        user.setCityId(obj.optLong("cid"));
        user.setCountyId(obj.optLong("cntid"));
        user.setRegionId(obj.optLong("rid"));
        user.setBaseRegionId(obj.optLong("brid"));
        JSONArray lines = obj.optJSONArray("sl");
        // Special line ids are added, in array order, to the list the bean already holds. A
        // missing array adds nothing, and a non-numeric element throws JSONException.
        for (int i = 0; lines != null && i < lines.length(); i++) {
            user.getDestinations().add(lines.getLong(i));
        }
        user.setBankName(obj.optString("bn", null));
        user.setBankBranch(obj.optString("bb", null));
        user.setBankCard(obj.optString("bc", null));
        user.setTaxNumber(obj.optString("tn", null));
        user.setBusinessScope(obj.optString("bs", null));
        user.setCapital(obj.optString("cap", null));

        user.setName(obj.optString("n", null));
        user.setIdNumber(obj.optString("icn", null));
        user.setDeadline(obj.optLong("vu"));
        user.setDefaultDeadline(obj.optLong("dd"));
        user.setCertInfo(obj.optString("ci", null));
        user.setPhotoFlags(obj.optInt("pf"));
        user.setRejectFlags(obj.optInt("rf"));
        user.setImageFolder(obj.optString("if", null));

        user.setTitle(obj.optString("t", null));
        user.setStart(obj.optString("s", null));
        user.setEnd(obj.optString("e", null));
        user.setUrl(obj.optString("url", null));
        // fc and tc go through ids, which returns an empty list rather than null when the key is
        // missing.
        user.setFromCityIds(ids(obj, "fc"));
        user.setToCityIds(ids(obj, "tc"));
        user.setPlateNumber(obj.optString("pln", null));
        return user;
    }

    /**
     * Presence is tested with has, so a missing key gives null while a present 0 gives the epoch.
     * For example, "sd":86400000 gives one day after the epoch.
     */
    private static Date date(JSONObject obj, String key) {
        return obj.has(key) ? new Date(obj.optLong(key)) : null;
    }

    /**
     * Always returns a new list. Each element is read with getLong, so a non-numeric element
     * throws JSONException.
     */
    private static List<Long> ids(JSONObject obj, String key) throws JSONException {
        List<Long> ids = new ArrayList<Long>();
        JSONArray array = obj.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.getLong(i));
        }
        return ids;
    }

    /**
     * Parser entry point that RequestClient calls with the envelope's content text. Empty content
     * makes new JSONObject throw JSONException.
     */
    @Override
    public Object parse(String json) throws JSONException {
        return parseAccount(json);
    }
}
