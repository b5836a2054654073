// Stand-in for the map SDK's marker options (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }

    private LatLng position;
    private String title;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    /**
     * Animation type, anchor and draggable are ignored here; the SDK's options keep them.
     */
    public MarkerOptions animateType(MarkerAnimateType type) { return this; }
    public MarkerOptions anchor(float x, float y) { return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions draggable(boolean draggable) { return this; }

    @Override
    Overlay create(BaiduMap map) {
        return new Marker(map, position, title, icon);
    }
}
