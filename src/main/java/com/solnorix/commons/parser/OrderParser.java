/*
 * Turns an order JSON string into a Message2 by reading short keys from a single object, through
 * one shared instance that also works as a generic Parser. It has no check on the input before
 * parsing, so a null, empty or non-object string throws JSONException rather than returning null.
 */
package com.solnorix.commons.parser;

import com.solnorix.commons.bean.Message2;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A <code>OrderParser</code> is a {@link Parser} which parses a string to a order.
 */
public final class OrderParser implements Parser {

    private static final OrderParser INSTANCE = new OrderParser();

    private OrderParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>OrderParser</code> instance.
     */
    public static OrderParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to a order.
     *
     * @param json the json string which should be parsed
     * @return a order
     * @throws JSONException if any JSON error occur
     */
    public Message2 parseOrder(String json) throws JSONException {
        Message2 order = new Message2();
        JSONObject orderObj = new JSONObject(json);
        // id, uid, c, ct, dep and dest are required and throw JSONException when missing; the
        // remaining keys default to an empty string.
        order.setId(orderObj.getLong("id"));
        order.setUid(orderObj.getLong("uid"));
        order.setUserDisplayName(orderObj.optString("udn"));
        order.setContent(orderObj.getString("c"));
        // ct is used directly as milliseconds, unlike IdCardParser, which multiplies its ct by
        // 1000.
        Date creatTime = new Date(orderObj.getLong("ct"));
        order.setCreateTime(creatTime);
        order.setDeparturePlaceId(orderObj.getLong("dep"));
        // dest is read as a string, while dep is read as a number.
        order.setDestinationPlaceId(orderObj.getString("dest"));
        order.setTpk(orderObj.optString("tpk"));
        order.setDpn(orderObj.optString("dpn"));
        order.setInfoStatus(orderObj.optString("s"));
        order.setMobile(orderObj.optString("m"));
        order.setTel(orderObj.optString("tel"));
        order.setQq(orderObj.optString("qq"));

        return order;
    }

    @Override
    public Object parse(String json) throws JSONException {
        return parseOrder(json);
    }
}
