// Stands in for the Umeng update agent: compares the newest version set through setLatestVersion with the installed one.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UmengUpdateAgent {
    private static boolean updateOnlyWifi = true;
    private static boolean updateAutoPopup = true;
    private static UmengUpdateListener updateListener;
    private static UmengDownloadListener downloadListener;
    private static int latestVersionCode;
    private static String latestVersionName;

    /** The newest published version; a code of 0 means none is published. */
    public static void setLatestVersion(int versionCode, String versionName) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setOnDownloadListener(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    public static void update(Context context) {
        int status;
        UpdateResponse response = null;
        if (updateOnlyWifi && !onWifi(context)) {
            status = 2;
        } else {
            int installed;
            try {
                installed = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                installed = 0;
            }
            if (latestVersionCode > installed) {
                status = 0;
                response = new UpdateResponse(latestVersionCode, latestVersionName);
            } else {
                status = 1;
            }
        }
        if (updateListener != null) {
            updateListener.onUpdateReturned(status, response);
        }
        if (status == 0 && updateAutoPopup) {
            showUpdateDialog(context, response);
        }
    }

    private static boolean onWifi(Context context) {
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + response.version)
                .setPositiveButton("立即更新", null)
                .setNegativeButton("以后再说", null)
                .show();
    }
}
