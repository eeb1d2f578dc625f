/*
 * Reads an id and two region-id strings into a PageRequest, reusing its offset, sortBy and order
 * setters to hold those values.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.PageRequest;
import com.solnorix.commons.parser.Parser;

import a.a.a.b.a_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地区组合解析器
 */
public class RegionPairParser implements Parser {

    private static Parser INSTANCE = new RegionPairParser();

    public static Parser getInstance() {
        return INSTANCE;
    }

    @Override
    public PageRequest parse(String record) throws JSONException {
        PageRequest region = new PageRequest();

        // Input that a_2.d rejects gives an empty PageRequest rather than null, unlike
        // LocationParser and PageParser.
        if (a_2.d(record)) {
            JSONObject json = new JSONObject(record);
            // Missing keys give 0 for the id and "" for the region strings.
            region.setOffset(json.optLong("id"));
            region.setSortBy(json.optString("fromRegionIds"));
            region.setOrder(json.optString("toRegionIds"));
        }

        return region;
    }
}
