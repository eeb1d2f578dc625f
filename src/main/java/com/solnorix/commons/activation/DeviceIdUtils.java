/*
 * Returns the device id held in DeviceIdStore, or, when that value passes the a_2.c check, builds
 * a UUID from the telephony device id, saves it and returns it.
 */
package com.solnorix.commons.activation;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.solnorix.commons.app.WuliuQQApplication;

import java.util.UUID;

public final class DeviceIdUtils {
    public static String getDeviceUuid() {
        Context appCtx = WuliuQQApplication.getAppContext();
        TelephonyManager tm = (TelephonyManager) appCtx.getSystemService(Context.TELEPHONY_SERVICE);

        String uuid = DeviceIdStore.getDeviceId();
        if (a.a.a.b.a_2.c(uuid)) {
            // Concatenation turns a null device id into the text null, so hashing still works; a
            // hash of 1 gives UUID bits 1 and 65536.
            String nil = "" + tm.getDeviceId();
            UUID deviceUuid = new UUID(nil.hashCode(), (long)nil.hashCode() << 16);
            DeviceIdStore.saveDeviceId(deviceUuid.toString());
            uuid = deviceUuid.toString();
        }
        return uuid;
    }
}
