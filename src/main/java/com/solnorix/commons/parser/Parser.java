package com.solnorix.commons.parser;

import org.json.JSONException;

/**
 * Parses json string to desired object
 */
public interface Parser {
    /**
     * parses a json string.
     *
     * @param json the json string which should be parsed
     * @return the parsed result
     * @throws org.json.JSONException when error occurred
     */
    Object parse(String json) throws JSONException;
}
