// Stands in for the Baidu location SDK's location listener.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
