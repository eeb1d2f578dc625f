// Stands in for the Baidu map SDK's place of interest.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * The SDK's PoiInfo carries more fields, such as uid and city.
 */
public class PoiInfo {
    public String name;
    public String address;
    public String phoneNum;
    public LatLng location;
}
