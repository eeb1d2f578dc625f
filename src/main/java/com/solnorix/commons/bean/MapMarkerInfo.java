/*
 * Mutable holder filled through setters, with every field null until it is set. PoiListAdapter
 * shows the icon, the subtitle and the title, and the list click listener reads the position and
 * the title.
 */
package com.solnorix.commons.bean;

import android.graphics.Bitmap;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图上的一个标注: 标题, 副标题, 位置和图标.
 */
public class MapMarkerInfo {

    private String title;
    private String subtitle;
    private LatLng position;
    private Bitmap icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
