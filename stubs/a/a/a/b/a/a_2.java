// Stands in for the obfuscated date helper; hands on to commons-lang 2.6 DateUtils.
package a.a.a.b.a;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

public final class a_2 {

    public static Date a(Date date, int years) {
        return DateUtils.addYears(date, years);
    }

    public static Date b(Date date, int months) {
        return DateUtils.addMonths(date, months);
    }

    public static Date c(Date date, int days) {
        return DateUtils.addDays(date, days);
    }

    public static Date e(Date date, int field) {
        return DateUtils.truncate(date, field);
    }
}
