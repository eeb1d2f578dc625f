/*
 * Opens MapRouteActivity with no extras, so the route page starts without preset cities. onClick
 * is a plain method, not a View listener, so the owner must call it directly.
 */
package com.solnorix.commons.control;

import android.app.Activity;
import android.content.Intent;

import com.solnorix.commons.activity.MapRouteActivity;

/**
 * 工具箱的里程计算: 不带城市打开路线页, 由用户选出发地和目的地.
 */
public class ControlActionJ {

    private final Activity activity;

    public ControlActionJ(Activity activity) {
        this.activity = activity;
    }

    public void onClick() {
        activity.startActivity(new Intent(activity, MapRouteActivity.class));
    }
}
