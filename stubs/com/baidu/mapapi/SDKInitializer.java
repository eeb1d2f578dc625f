// Stands in for the Baidu map SDK's initializer.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    /** Map views may only be made once the SDK is initialized. */
    public static boolean isInitialized() {
        return context != null;
    }
}
