// Stands in for the Umeng update agent: compares the newest version set through setLatestVersion with the installed one and downloads its file.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class UmengUpdateAgent {
    private static boolean updateOnlyWifi = true;
    private static boolean updateAutoPopup = true;
    private static UmengUpdateListener updateListener;
    private static UmengDownloadListener downloadListener;
    private static int latestVersionCode;
    private static String latestVersionName;
    private static String latestVersionPath;

    /** The newest published version and the address of its file; a code of 0 means none is published. */
    public static void setLatestVersion(int versionCode, String versionName, String path) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
        latestVersionPath = path;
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

    /**
     * The real agent asks Umeng's server and answers the listener later, while this check runs at
     * once on the calling thread and never gives status 3.
     */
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
                response = new UpdateResponse(latestVersionCode, latestVersionName, latestVersionPath);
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
        // The real agent shows its own update dialog, while this stub shows a plain AlertDialog
        // naming only the version.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + response.version)
                .setPositiveButton("立即更新", (dialog, which) -> startDownload(context, response))
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * Downloads the version's file from the address in the answer into the app's external cache,
     * then tells the download listener how it ended.
     */
    public static void startDownload(Context context, UpdateResponse response) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... none) {
                String name = response.path.substring(response.path.lastIndexOf('/') + 1);
                File file = new File(context.getExternalCacheDir(), name);
                try (InputStream in = new URL(response.path).openStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    return 1;
                } catch (IOException e) {
                    return 0;
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                if (downloadListener != null) {
                    downloadListener.OnDownloadEnd(result);
                }
            }
        }.execute();
    }
}
