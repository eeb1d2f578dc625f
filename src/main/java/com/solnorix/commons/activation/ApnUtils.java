/*
 * Returns true only when the active network's extra info matches cmwap or cmnet, ignoring case. It
 * returns false when there is no active network or the extra info is null.
 */
package com.solnorix.commons.activation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solnorix.commons.app.WuliuQQApplication;

public class ApnUtils {
    public static boolean isMobileApn() {
        Context appCtx = WuliuQQApplication.getAppContext();
        ConnectivityManager cm = (ConnectivityManager)
                appCtx.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        return "cmwap".equalsIgnoreCase(info.getExtraInfo()) ||
                "cmnet".equalsIgnoreCase(info.getExtraInfo());
    }
}
