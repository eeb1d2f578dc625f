// Stands in for the Baidu location SDK's client settings.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String addrType;
    String coorType;
    boolean disableCache;
    int poiNumber;
    float poiDistance;
    boolean poiExtraInfo;

    /**
     * Only stored in this stub; in the Baidu SDK it turns on GPS positioning.
     */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** "all" asks for the address with the coordinates. */
    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void disableCache(boolean disableCache) {
        this.disableCache = disableCache;
    }

    public void setPoiNumber(int poiNumber) {
        this.poiNumber = poiNumber;
    }

    public void setPoiDistance(float poiDistance) {
        this.poiDistance = poiDistance;
    }

    public void setPoiExtraInfo(boolean poiExtraInfo) {
        this.poiExtraInfo = poiExtraInfo;
    }
}
