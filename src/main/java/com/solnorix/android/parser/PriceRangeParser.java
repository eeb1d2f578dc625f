/*
 * Builds a MessageBoard from a JSON object holding ids, counts, bounds and a "msgs" list. The
 * entries of "msgs" are parsed by the commons OrderParser, not by the waybill OrderParser in this
 * package.
 */
package com.solnorix.android.parser;

import com.solnorix.commons.bean.MessageBoard;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.OrderParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PriceRangeParser implements Parser {

    private static final PriceRangeParser INSTANCE = new PriceRangeParser();

    private PriceRangeParser() {
    }

    public static PriceRangeParser getInstance() {
        return INSTANCE;
    }

    @Override
    public MessageBoard parse(String record) throws JSONException {
        JSONObject json = new JSONObject(record);

        MessageBoard range = new MessageBoard();

        // Every field here uses getLong or getString, so any missing key throws JSONException and
        // no partial MessageBoard is returned.
        range.setPid(json.getLong("pid"));
        range.setCid(json.getLong("cid"));

        range.setTotalNumber(json.getLong("tn"));
        range.setOverallTotalNumber(json.getLong("atn"));

        range.setMax(json.getLong("max"));
        range.setMin(json.getLong("min"));

        String values = json.getString("msgs");

        // The single-type import of the commons OrderParser shadows the same-named class in this
        // package, so this line wraps the commons one.
        ListParser parser = ListParser.wrap(OrderParser.getInstance());
        List list = parser.parseList(values);

        range.setMsgs(list);

        return range;
    }
}
