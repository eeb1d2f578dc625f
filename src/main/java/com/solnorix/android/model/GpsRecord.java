/*
 * Serializable record of one location fix: an id, an address string, the time it was recorded, and
 * a latitude and longitude.
 */
package com.solnorix.android.model;

import java.io.Serializable;
import java.util.Date;

public class GpsRecord implements Serializable {

    private long id;
    private String address;
    private Date recordTime;
    /**
     * Latitude and longitude are boxed Doubles that stay null until set, so unboxing getLatitude()
     * or getLongitude() into a double on a fresh record throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;

    public GpsRecord() {
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRecordTime(Date recordTime) {
        this.recordTime = recordTime;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public Date getRecordTime() {
        return recordTime;
    }
}
