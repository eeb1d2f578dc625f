/*
 * Place value whose id, name and coordinates are set once in the constructor and are read through
 * getters only. MapRouteActivity and PoiSearchActivity turn latitude and longitude into LatLng
 * points.
 */
package com.solnorix.commons.bean;

/**
 * 有坐标的地点: 地区 id, 名称, 纬度, 经度.
 */
public class AddressComponent {
    private long id;
    private String name;
    private double latitude;
    private double longitude;

    public AddressComponent(long id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
