/*
 * Always returns null whatever its input and never throws, through one shared instance. It fits
 * where a Parser is required but the parsed value is not needed.
 */
package com.solnorix.commons.parser;

/**
 * A <code>NullParser</code> is a {@link Parser} which parses a string to a null instance.
 */
public final class NullParser implements Parser {

    private static final NullParser INSTANCE = new NullParser();

    private NullParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>NullParser</code> instance.
     */
    public static NullParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to an Object (which is always null)
     *
     * @param string the string which should be parsed
     * @return an Object which is always null
     */
    public Void parseNull(String string) {
        // The Void return type allows only null.
        return null;
    }

    @Override
    public Object parse(String json) {
        return parseNull(json);
    }
}
