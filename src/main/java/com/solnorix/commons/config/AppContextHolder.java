/*
 * Keeps a Context in a static field that every constructor call overwrites, so the latest instance
 * sets it.
 */
package com.solnorix.commons.config;

import android.content.Context;

public class AppContextHolder implements AppConfig {
    private static Context context;
    private static AppContextHolder instance = new AppContextHolder(context);
    public AppContextHolder(Context context) {
        AppContextHolder.context = context;
    }
}
