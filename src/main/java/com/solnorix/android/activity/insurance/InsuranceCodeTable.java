/*
 * Two-way lookup between codes and their paired values, one table for insurance items and one for
 * other freight codes. Both are filled once, when the class is first used, from string resources;
 * forward lookups return one value per code, reverse lookups turn a list of values back into
 * codes.
 */
package com.solnorix.android.activity.insurance;

import android.content.Context;

import com.solnorix.android.R;
import com.solnorix.commons.app.WuliuQQApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class InsuranceCodeTable {
    private static Map codeMap = new HashMap();
    private static Map otherCodeMap = new HashMap();

    static {
        // Each resource is a comma-separated list of pairs split on "/", first part as key and
        // second as value; a later pair with the same key replaces the earlier one, and a pair
        // without "/" makes class initialisation fail.
        Context context = WuliuQQApplication.getAppContext();
        String[] codes = context.getString(R.string.insurance_item_code).split(",");
        for (String code : codes) {
            String[] pair = code.split("/");
            codeMap.put(pair[0], pair[1]);
        }

        String[] otherCodes = context.getString(R.string.freight_other_code).split(",");
        for (String otherCode : otherCodes) {
            String[] pair = otherCode.split("/");
            otherCodeMap.put(pair[0], pair[1]);
        }
    }

    public static String lookup(String itemCode) {
        // Unknown codes give the empty string, not null.
        return codeMap.containsKey(itemCode) ? (String) codeMap.get(itemCode) : "";
    }

    public static List reverseLookup(List itemCodes) {
        List result = new ArrayList();
        Iterator iterator = itemCodes.iterator();
        while (iterator.hasNext()) {
            String itemCode = (String) iterator.next();
            // The exact containsValue test gates the case-insensitive scan, so a value differing
            // only in case finds nothing; every key with a matching value is added, and a value
            // repeated in the input adds its keys again.
            if (codeMap.containsValue(itemCode)) {
                Map.Entry e;
                for (Iterator iterator1 = codeMap.entrySet().iterator(); iterator1.hasNext(); ) {
                    e = (Map.Entry) iterator1.next();
                    if (itemCode.equalsIgnoreCase((String) e.getValue())) {
                        result.add(e.getKey());
                    }
                }
            }
        }

        return result;
    }

    public static String lookupOther(String otherCode) {
        return otherCodeMap.containsKey(otherCode) ? (String) otherCodeMap.get(otherCode) : "";
    }

    public static List reverseLookupOther(List otherCodes) {
        List result = new ArrayList();
        // Same rules as reverseLookup, applied to the other-code table.
        for (Object otherCode1 : otherCodes) {
            String otherCode = (String) otherCode1;
            if (otherCodeMap.containsValue(otherCode)) {
                Map.Entry e;
                for (Iterator iterator1 = otherCodeMap.entrySet().iterator(); iterator1.hasNext(); ) {
                    e = (Map.Entry) iterator1.next();
                    if (otherCode.equalsIgnoreCase((String) e.getValue())) {
                        result.add(e.getKey());
                    }
                }
            }
        }

        return result;
    }
}
