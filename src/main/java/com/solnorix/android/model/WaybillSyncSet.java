package com.solnorix.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but waybillLogs is a raw list, so element types go unchecked, and it stays null
 * until setWaybillLogs.
 */
public class WaybillSyncSet implements Serializable {
    
    private long cid;
    
    /**
     * Defaults to 0, and nothing here stamps it, so a set built without setLastUpdateTime carries
     * 0. The cid also starts at 0.
     */
    private long lastUpdateTime;
    
    private List waybillLogs;
    
    public WaybillSyncSet() {
    }

    /**
     * @return the lastUpdateTime
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * @param lastUpdateTime the lastUpdateTime to set
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * @param waybillLogs the waybillLogs to set
     */
    public void setWaybillLogs(List waybillLogs) {
        this.waybillLogs = waybillLogs;
    }

    /**
     * @return the waybillLogs
     */
    public List getWaybillLogs() {
        return waybillLogs;
    }

    /**
     * @param cid the cid to set
     */
    public void setCid(long cid) {
        this.cid = cid;
    }

    /**
     * @return the cid
     */
    public long getCid() {
        return cid;
    }

    @Override
    public String toString() {
        return "WaybillSyncSet{" +
                "cid=" + cid +
                ", lastUpdateTime=" + lastUpdateTime +
                ", waybillLogs=" + waybillLogs +
                '}';
    }
}
