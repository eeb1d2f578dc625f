// Stands in for the Baidu map view: a plain view holding its BaiduMap; a tap near a marker reports it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize must be called first");
        }
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Releases what the app added to the map. */
    public void onDestroy() {
        map.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.tap(Math.round(event.getX()), Math.round(event.getY()));
        }
        return true;
    }
}
