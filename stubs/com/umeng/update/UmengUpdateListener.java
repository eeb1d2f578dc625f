// Stands in for the Umeng update check listener.
package com.umeng.update;

public interface UmengUpdateListener {

    /** 0 update available, 1 up to date, 2 not on Wi-Fi while only Wi-Fi is allowed, 3 time-out. */
    void onUpdateReturned(int status, UpdateResponse response);
}
