// Stand-in for the map SDK's info window (not served): the view shown above a point.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    private final View view;
    private final LatLng position;

    /**
     * The y offset is ignored here; the SDK uses it.
     */
    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
    }

    public View getView() { return view; }
    public LatLng getPosition() { return position; }
}
