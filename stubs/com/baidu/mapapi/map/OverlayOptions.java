// Stands in for the Baidu map SDK's overlay description, turned into an Overlay by BaiduMap.addOverlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay create(BaiduMap map);
}
