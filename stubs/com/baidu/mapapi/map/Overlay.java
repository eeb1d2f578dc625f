// Stands in for the Baidu map SDK's overlay base: something drawn on a map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
