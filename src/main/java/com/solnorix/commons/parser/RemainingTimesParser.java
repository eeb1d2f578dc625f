/*
 * Converts the content text of a remaining-times reply to an Integer through a shared, stateless
 * instance.
 */
package com.solnorix.commons.parser;

/**
 * A <code>RemainingTimesParser</code> is a {@link Parser} which parses the remaining location
 * times to an Integer.
 */
public final class RemainingTimesParser implements Parser {

    private static final RemainingTimesParser INSTANCE = new RemainingTimesParser();

    private RemainingTimesParser() {
    }

    /**
     * Gets an instance of this class.
     *
     * @return an <code>RemainingTimesParser</code> instance.
     */
    public static RemainingTimesParser getInstance() {
        return INSTANCE;
    }

    /**
     * Parses a string to the remaining times; an empty string gives 0.
     *
     * @param string the string which should be parsed
     * @return the remaining times
     */
    public Integer parseTimes(String string) {
        // Trims first, so " 12 " gives 12. Null or blank text, which RequestClient passes for
        // missing content, gives 0. Text such as 3.5 throws NumberFormatException.
        return string == null || string.trim().length() == 0 ? 0 : Integer.valueOf(string.trim());
    }

    @Override
    public Object parse(String json) {
        return parseTimes(json);
    }
}
