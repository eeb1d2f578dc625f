/*
 * Parses a JSON array by passing each element, as a string, to a wrapped Parser and collecting the
 * results in array order. Unlike the singleton parsers, it keeps state for each instance, so every
 * element type needs its own ListParser.
 */
package com.solnorix.commons.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A <code>ListParser</code> is a {@link Parser} which parses a string to a list.
 */
public final class ListParser implements Parser {

    /**
     * The element parser. A null value only fails once the first element is parsed, so an empty
     * array still yields an empty list.
     */
    private Parser parser;

    public ListParser(Parser parser) {
        this.parser = parser;
    }

    public static ListParser wrap(Parser parser) {
        return new ListParser(parser);
    }

    /**
     * Parses a string to a list.
     *
     * @param json the json string which should be parsed
     * @return a list
     * @throws JSONException if any JSON error occur
     */
    public List parseList(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        int length = array.length();
        List objectList = new ArrayList();
        for (int i = 0; i < length; ++i) {
            String content = array.getString(i);
            // Each result is added as it is, so a null from the wrapped parser becomes a null
            // entry in the list.
            objectList.add(parser.parse(content));
        }
        return objectList;
    }

    @Override
    public Object parse(String json) throws JSONException {
        return parseList(json);
    }
}
