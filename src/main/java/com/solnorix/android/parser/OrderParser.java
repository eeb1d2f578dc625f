/*
 * Converts a waybill JSON object into a Waybill. It uses mostly the same short keys that
 * ParamMapper.toOrderMap sends, plus fields that only come from the server, such as dates, number,
 * image folder and attachment count. Here "ct" is read as a creation time, whereas toOrderMap
 * sends "ct" as the cargo type.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.Waybill;
import com.solnorix.commons.parser.Parser;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运单解析器
 */
public class OrderParser implements Parser {

    private static final OrderParser INSTANCE = new OrderParser();

    private OrderParser() {
    }

    public static OrderParser getInstance() {
        return INSTANCE;
    }

    public Waybill parse(String record) throws JSONException {

        JSONObject json = new JSONObject(record);
        Waybill order = new Waybill();

        order.setToCityId(json.optInt("tci"));
        order.setFromCityId(json.optInt("fci"));

        // 服务端时间以秒为单位
        order.setCreateDate(new Date(json.optLong("ct") * 1000));
        // For example, a "ut" of 1700000000 becomes 1700000000000 ms. A missing value gives 0,
        // which is the epoch.
        order.setUpdateDate(new Date(json.optLong("ut") * 1000));

        order.setNote(json.optString("nts"));
        order.setImgFolderUrl(json.optString("dir"));

        order.setMobile(json.optString("m"));
        order.setPlateNumber(json.optString("pn"));
        order.setDriverIdentityNumber(json.optString("icn"));
        order.setDriverName(json.optString("dn"));
        order.setNumber(json.optString("wbn"));
        // The id is read as an int and widened to long. A missing id becomes 0, which toOrderMap
        // then treats as having no id.
        order.setId((long) json.optInt("id"));
        order.setAttachment(json.optInt("atm"));

        return order;
    }
}
