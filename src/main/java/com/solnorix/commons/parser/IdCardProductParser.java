/*
 * Maps a JSON object string to a ProductInfo for an ID-card product, through one shared instance
 * that also works as a generic Parser. It returns null without parsing when a_2.c(json) is true,
 * and otherwise never fails on missing keys.
 */
package com.solnorix.commons.parser;

import android.util.Log;

import com.solnorix.commons.bean.ProductInfo;

import org.json.JSONException;
import org.json.JSONObject;

import a.a.a.b.a_2;

/**
 * A <code>IdCardProductParser</code> is a {@link Parser} which parses a string to a IdCardProduct
 */
public final class IdCardProductParser implements Parser {

    private static final IdCardProductParser INSTANCE = new IdCardProductParser();

    private IdCardProductParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>IdCardProductParser</code> instance.
     */
    public static IdCardProductParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to IdCardProduct.
     *
     * @param json the json string which should be parsed
     * @return the parsed IdCardProduct
     * @throws JSONException if any JSON error occur
     */
    public ProductInfo parseIdCardProduct(String json) throws JSONException {
        ProductInfo icp = null;
        if (!a_2.c(json)) {
            JSONObject jObj = new JSONObject(json);
            icp = new ProductInfo();
            // Every key is optional. A missing n gives an empty name, missing id, dp or amt give
            // 0, and a missing up gives NaN from optDouble, which the cast keeps as Float.NaN.
            icp.setProductName(jObj.optString("n"));
            icp.setId(jObj.optLong("id"));
            icp.setDiscountPrice(jObj.optInt("dp"));
            icp.setUnitPrice((float) jObj.optDouble("up"));
            // The check count is read from amt here, while ProductParser reads it from p.
            icp.setCheckTimes(jObj.optInt("amt"));
            Log.i("IdCardProductParser", icp.toString());
        }
        return icp;
    }

    @Override
    public Object parse(String json) throws JSONException {
        return parseIdCardProduct(json);
    }
}
