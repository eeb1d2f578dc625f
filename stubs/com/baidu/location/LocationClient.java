// Stands in for the Baidu location SDK's client: reports the device location set through setLocation.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static volatile BDLocation location;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** Where the device is; null while it has no fix. */
    public static void setLocation(BDLocation location) {
        LocationClient.location = location;
    }

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    /** Reports the fix to the listeners on the main thread; nothing while stopped or without a fix. */
    public void requestLocation() {
        final BDLocation fix = location;
        if (!started || fix == null) {
            return;
        }
        final BDLocation reported = "all".equals(option.addrType) ? fix
                : new BDLocation(fix.getLatitude(), fix.getLongitude(), null, null, null, null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(reported);
                }
            }
        });
    }
}
