/*
 * Reads and writes the device id under the "deviceId" key of the application's shared preferences;
 * a missing value reads as an empty string.
 */
package com.solnorix.commons.activation;

import android.content.SharedPreferences;

import com.solnorix.commons.app.WuliuQQApplication;

public class DeviceIdStore {

    public static String getDeviceId() {
        return WuliuQQApplication.getPreferences().getString("deviceId", "");
    }

    public static void saveDeviceId(String deviceId) {
        SharedPreferences.Editor editor = WuliuQQApplication.getPreferences().edit();
        editor.putString("deviceId", deviceId);
        editor.commit();
    }
}
