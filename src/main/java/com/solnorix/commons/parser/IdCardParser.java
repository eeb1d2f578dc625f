/*
 * Turns a JSON object string into an IdCard by reading short keys, through one shared instance
 * that also works as a generic Parser. When a_2.c(json) returns true, nothing is parsed and null
 * is returned, so callers must handle a null card.
 */
package com.solnorix.commons.parser;

import android.util.Log;

import com.solnorix.commons.bean.IdCard;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import a.a.a.b.a_2;

/**
 * A <code>IdCardParser</code> is a {@link Parser} which parses a string to a IdCard
 */
public final class IdCardParser implements Parser {

    private static final IdCardParser INSTANCE = new IdCardParser();

    private IdCardParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>IdCardParser</code> instance.
     */
    public static IdCardParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to IdCard.
     *
     * @param json the json string which should be parsed
     * @return the parsed IdCard
     * @throws JSONException if any JSON error occur
     */
    public IdCard parseIdCard(String json) throws JSONException {
        IdCard card = null;
        if (!a_2.c(json)) {
            JSONObject jObj = new JSONObject(json);
            card = new IdCard();
            // Only id, n and ct are required: getLong and getString throw JSONException when they
            // are missing or of the wrong type, while every optString field falls back to an empty
            // string.
            card.setId(jObj.getLong("id"));
            card.setName(jObj.getString("n"));
            card.setIdCardNumber(jObj.optString("icn"));
            card.setBirthday(jObj.optString("bir"));
            card.setSex(jObj.optString("gd"));
            card.setInstitution(jObj.optString("cpp"));
            card.setResult(jObj.optString("rst"));
            card.setType(jObj.optString("tp"));
            card.setMemo(jObj.optString("m"));
            card.setRemark(jObj.optString("pln"));
            // ct is read as seconds and multiplied by 1000 to give the milliseconds Date expects,
            // in long arithmetic; for example 1700 becomes 1700000 ms.
            card.setCheckTime(new Date(jObj.getLong("ct") * 1000));
            Log.i("IdCardParser", card.toString());
        }
        return card;
    }

    @Override
    public Object parse(String json) throws JSONException {
        return parseIdCard(json);
    }
}
