// Stands in for the obfuscated StringUtils; hands on to commons-lang 2.6 StringUtils.
package a.a.a.b;

public final class StringUtils {

    public static boolean isNotEmpty(String s) {
        return org.apache.commons.lang.StringUtils.isNotEmpty(s);
    }
}
