/*
 * Reports version strings: the OS as "Android_v" plus Build.VERSION.RELEASE, and the app's
 * versionName from the package manager, falling back to "0.2.0" when the package lookup fails.
 */
package com.solnorix.commons.activation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solnorix.commons.app.WuliuQQApplication;

import java.util.regex.Pattern;

public class VersionInfo {
    private static final Pattern VERSION_PATTERN = Pattern.compile("^\\d+(\\.\\d+){0,2}$");

    public static String getOsVersion() {
        return "Android_v" + Build.VERSION.RELEASE;
    }

    public static String getAppVersion() {
        Context context = WuliuQQApplication.getAppContext();
        String versionName = "0.2.0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        return versionName;
    }
}
