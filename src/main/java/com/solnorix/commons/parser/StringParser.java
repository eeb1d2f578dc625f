/*
 * Identity Parser: it returns its input unchanged, including null, with no JSON checks, through
 * one shared instance. Wrapped in a ListParser, it yields a list of the array's element strings.
 */
package com.solnorix.commons.parser;

/**
 * A <code>StringParser</code> is a {@link Parser} which parses a string to a string.
 */
public final class StringParser implements Parser {

    private static final StringParser INSTANCE = new StringParser();

    private StringParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>StringParser</code> instance.
     */
    public static StringParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to a string.
     *
     * @param string the string which should be parsed
     * @return a string
     */
    public String parseString(String string) {
        return string;
    }

    @Override
    public Object parse(String json) {
        return parseString(json);
    }
}
