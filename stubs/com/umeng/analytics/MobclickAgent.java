// Stands in for the Umeng analytics and online-config agent: config values come from setConfigParams.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, String> CONFIG = new HashMap<String, String>();

    /** Sets an online config value; null takes the key away. */
    public static synchronized void setConfigParams(String key, String value) {
        if (value == null) {
            CONFIG.remove(key);
        } else {
            CONFIG.put(key, value);
        }
    }

    /** The online config value, "" when the key is unset. */
    public static synchronized String getConfigParams(Context context, String key) {
        String value = CONFIG.get(key);
        return value == null ? "" : value;
    }

    public static void updateOnlineConfig(Context context) {
        // the values are held locally; there is nothing to fetch
    }

    public static void onResume(Context context) {
        // no statistics are collected
    }

    public static void onPause(Context context) {
        // no statistics are collected
    }

    public static void onError(Context context) {
        // no error reports are sent
    }
}
