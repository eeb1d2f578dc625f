/*
 * Reports whether the application's active network is connected. When getActiveNetworkInfo returns
 * null because no network is active, the method returns false rather than dereferencing it.
 */
package com.solnorix.commons.activation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solnorix.commons.app.WuliuQQApplication;

public class NetworkUtils {
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager)
                WuliuQQApplication.getAppContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                );

        NetworkInfo info = manager.getActiveNetworkInfo();

        return info != null ? info.isConnected() : false;
    }
}
