/*
 * Thin wrappers over android.util.Log at info and debug level. A null message is logged as the
 * text null.
 */
package com.solnorix.commons.util;

import android.util.Log;

/**
 * 日志.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
