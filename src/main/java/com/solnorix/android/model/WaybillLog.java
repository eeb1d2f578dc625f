package com.solnorix.android.model;

/**
 * Pairs a WaybillLogType with a Waybill. It does not implement Serializable, so Java serialization
 * of any object graph reaching one throws NotSerializableException.
 */
public class WaybillLog {
    
    private WaybillLogType type;
    
    private Waybill waybill;

    public WaybillLog() {}

    /**
     * @return the type
     */
    public WaybillLogType getType() {
        return type;
    }

    /**
     * @param waybill the waybill to set
     */
    public void setWaybill(Waybill waybill) {
        this.waybill = waybill;
    }

    /**
     * @param type the type to set
     */
    public void setType(WaybillLogType type) {
        this.type = type;
    }

    /**
     * @return the waybill
     */
    public Waybill getWaybill() {
        return waybill;
    }

    @Override
    public String toString() {
        return "WaybillLog{" +
                "type=" + type +
                ", waybill=" + waybill +
                '}';
    }
}
