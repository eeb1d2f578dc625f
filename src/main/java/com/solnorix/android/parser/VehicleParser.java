/*
 * Maps one vehicle JSON record onto a Place, storing the vehicle fields through the Place's
 * generic setters. Records rejected by a_2.c give null.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.Place;
import com.solnorix.commons.parser.Parser;

import a.a.a.b.a_2;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车地点解析器
 */
public class VehicleParser implements Parser {

    private static final VehicleParser INSTANCE = new VehicleParser();

    private VehicleParser() {
    }

    public static VehicleParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Place parse(String record) throws JSONException {

        if (a_2.c(record)) {
            return null;
        }

        JSONObject json = new JSONObject(record);
        Place Belongings = new Place();

        // Values are placed by JSON key, not by setter meaning: "boxStructure" goes to address,
        // "plateNumber" to code and "trailerAxleType" to title. Code that reads this Place must
        // use this mapping.
        Belongings.setAddress(json.optString("boxStructure"));
        Belongings.setName(json.optString("contact"));

        Belongings.setStatus(json.optString("destinations"));
        Belongings.setRemark(json.optString("lastAddress"));
        Belongings.setPhone(json.optString("mobile"));

        Belongings.setCode(json.optString("plateNumber"));
        Belongings.setTitle(json.optString("trailerAxleType"));

        // lastLocateTime is taken as epoch milliseconds, and a missing value gives Date(0). A
        // missing "opened" flag reads as false.
        Belongings.setCreateTime(new Date(json.optLong("lastLocateTime")));
        Belongings.setDeleted(json.optBoolean("opened"));

        Belongings.setId(json.optLong("vehicleId"));
        Belongings.setParentId(json.optLong("bindId"));

        // Latitude and longitude receive the "vehicleLength" and "weight" values, and missing
        // values become NaN.
        Belongings.setLatitude(json.optDouble("vehicleLength"));
        Belongings.setLongitude(json.optDouble("weight"));

        // version receives the "userId" value. Missing ids here and above read as 0.
        Belongings.setVersion(json.optLong("userId"));

        return Belongings;

    }
}
