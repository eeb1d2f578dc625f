/*
 * Parses one tracking log entry. Its "t" type name becomes a WaybillLogType. Its nested "wb" text
 * is parsed by this package's OrderParser into the log's waybill.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.WaybillLog;
import com.solnorix.android.model.WaybillLogType;
import com.solnorix.commons.parser.Parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跟踪日志信息解析
 */
public class TrackParser implements Parser {

    private static final TrackParser INSTANCE = new TrackParser();

    private TrackParser() {}

    public static TrackParser getInstance() {
        return INSTANCE;
    }

    @Override
    public WaybillLog parse(String waybillLog) throws JSONException {
        // This outer parse is outside the try, so malformed outer JSON still throws JSONException
        // to the caller.
        JSONObject json = new JSONObject(waybillLog);
        WaybillLog newLog = new WaybillLog();

        String logType = json.optString("t");
        // Catching Throwable covers more than JSON errors. For example, a missing "t" yields "",
        // which makes valueOf throw IllegalArgumentException.
        try {
            newLog.setType(WaybillLogType.valueOf(logType));
            newLog.setWaybill(OrderParser.getInstance().parse(json.optString("wb")));
        } catch (Throwable th) {
            // 类型或运单解析失败时返回 null
            newLog = null;
        }
        return newLog;
    }
}
