/*
 * Parses a sync batch made of a timestamp, a cid and an "lg" list, storing all of them on a
 * WaybillSyncSet. TrackParser turns each "lg" entry into a waybill log.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.WaybillSyncSet;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流数据解析器
 */
public class LogisticsParser implements Parser {

    private static final LogisticsParser INSTANCE = new LogisticsParser();

    private LogisticsParser() {}

    public static LogisticsParser getInstance() {
        return INSTANCE;
    }

    @Override
    public WaybillSyncSet parse(String logistics) throws JSONException {
        JSONObject json = new JSONObject(logistics);

        WaybillSyncSet set = new WaybillSyncSet();

        // A missing "s" or "cid" reads as 0.
        set.setLastUpdateTime(json.optLong("s"));
        set.setCid(json.optLong("cid"));

        // A missing "lg" passes "" to the list parser. TrackParser returns null for entries whose
        // type or nested waybill fails to parse.
        String logs = json.optString("lg");
        ListParser parser = ListParser.wrap(TrackParser.getInstance());

        set.setWaybillLogs(parser.parseList(logs));

        return set;
    }
}
