// Stands in for the obfuscated string-check helper; hands on to commons-lang 2.6 StringUtils.
package a.a.a.b;

import org.apache.commons.lang.StringUtils;

public final class a_2 {

    public static boolean a(String s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean a(String s1, String s2) {
        return StringUtils.equals(s1, s2);
    }

    public static String a(String s, int start, int end) {
        return StringUtils.substring(s, start, end);
    }

    public static boolean b(String s) {
        return StringUtils.isNotEmpty(s);
    }

    public static boolean c(String s) {
        return StringUtils.isBlank(s);
    }

    public static boolean d(String s) {
        return StringUtils.isNotBlank(s);
    }

    public static boolean f(String s) {
        return StringUtils.isNumeric(s);
    }
}
