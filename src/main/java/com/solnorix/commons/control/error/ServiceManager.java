/*
 * Eager singleton that holds an application Context. getContext returns null until init is called,
 * and a later init replaces the stored value.
 */
package com.solnorix.commons.control.error;

import android.content.Context;

/**
 * 应用级的服务, 在 Application.onCreate 中初始化.
 */
public class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    private Context context;

    private ServiceManager() {
    }

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
