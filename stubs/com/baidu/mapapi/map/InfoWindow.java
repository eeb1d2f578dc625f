// Stands in for the Baidu map SDK's pop-up window; a click on its view reaches the listener.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final View view;
    final LatLng position;

    public InfoWindow(View view, LatLng position, final OnInfoWindowClickListener listener) {
        this.view = view;
        this.position = position;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInfoWindowClick();
            }
        });
    }

    public View getView() {
        return view;
    }
}
