/*
 * Each constructor call stores its Context in a single static field that all instances share.
 */
package com.solnorix.commons.config;

import android.content.Context;

public class DefaultContextHolder implements AppConfig {
    private static Context context;
    private static DefaultContextHolder instance = new DefaultContextHolder(context);
    public DefaultContextHolder(Context context) {
        DefaultContextHolder.context = context;
    }
}
