/*
 * Turns one JSON location record into a GpsRecord carrying an id, address, time and coordinates.
 * Records rejected by a_2.c yield null instead of an object.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.GpsRecord;
import com.solnorix.commons.parser.Parser;

import a.a.a.b.a_2;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地点解析器
 */
public class LocationParser implements Parser {

    private static final LocationParser INSTANCE = new LocationParser();

    private LocationParser() {
    }

    public static LocationParser getInstance() {
        return INSTANCE;
    }

    @Override
    public GpsRecord parse(String record) throws JSONException {

        // Callers must handle a null result for any input this check rejects.
        if (a_2.c(record)) {
            return null;
        }

        JSONObject json = new JSONObject(record);
        GpsRecord location = new GpsRecord();

        location.setId(json.optInt("id"));
        location.setAddress(json.optString("address"));

        // locateTime is used directly as epoch milliseconds, unlike OrderParser, which multiplies
        // by 1000. A missing value gives Date(0).
        location.setRecordTime(new Date(json.optLong("locateTime")));

        // Missing coordinates become NaN.
        location.setLatitude(json.optDouble("lat"));
        location.setLongitude(json.optDouble("lng"));

        return location;

    }
}
