/*
 * Stores the insurance main item list as one JSON string in the application's shared preferences
 * and parses it back with ItemParser, plus general boolean values under caller-given keys.
 */
package com.solnorix.android.dialog;

import android.content.SharedPreferences;
import android.util.Log;

import com.solnorix.android.parser.ItemParser;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.parser.ListParser;

import java.util.List;

import org.json.JSONException;

public class InsurancePreferences {

    public static List getInsuranceMainItems() {
        String text = WuliuQQApplication.getPreferences().getString("InsuranceMainItem", "");
        ListParser parser = ListParser.wrap(ItemParser.getInstance());
        List items = null;

        // Bad JSON is logged and null is returned, so callers have to handle a null list.
        try {
            items = parser.parseList(text);
        } catch (JSONException e) {
            Log.e("Preferences", e.toString());
        }
        return items;
    }

    public static void saveInsuranceMainItems(String text) {

        SharedPreferences.Editor editor = WuliuQQApplication.getPreferences().edit();
        editor.putString("InsuranceMainItem", text);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();

    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = WuliuQQApplication.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        SharedPreferences preferences = WuliuQQApplication.getPreferences();
        return preferences.getBoolean(key, defValue);
    }

}
