/*
 * Maps a product JSON object to a ProductInfo through a shared instance, and returns null without
 * parsing when a_2.c(json) is true. Unlike IdCardProductParser, it treats every key as required.
 */
package com.solnorix.commons.parser;

import android.util.Log;

import com.solnorix.commons.bean.ProductInfo;

import org.json.JSONException;
import org.json.JSONObject;

import a.a.a.b.a_2;

/**
 * A <code>ProductParser</code> is a {@link Parser} which parses a string to a product info.
 */
public final class ProductParser implements Parser {
    private static final ProductParser INSTANCE = new ProductParser();

    /**
     * Gets an instance of this class.
     *
     * @return an <code>ProductParser</code> instance.
     */
    public static ProductParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to product info.
     *
     * @param json the json string which should be parsed
     * @return parsed product info
     * @throws JSONException if any JSON error occur
     */
    public ProductInfo parseProduct(String json) throws JSONException {
        ProductInfo product = null;

        if (!a_2.c(json)) {
            JSONObject jsonObject = new JSONObject(json);
            product = new ProductInfo();
            // Each getter throws JSONException when its key is missing or holds a non-numeric
            // value where a number is expected.
            product.setName(jsonObject.getString("n"));
            product.setId(jsonObject.getLong("id"));
            product.setDiscountPrice(jsonObject.getInt("dp"));
            // The check count comes from p. up is read with getInt, so a fractional price such as
            // 2.5 is cut to 2 before it is widened to a float.
            product.setCheckTimes(jsonObject.getInt("p"));
            product.setUnitPrice((float) jsonObject.getInt("up"));
            Log.i("ProductParser", product.toString());
        }

        return product;
    }

    @Override
    public Object parse(String json) throws JSONException {
        return parseProduct(json);
    }
}
