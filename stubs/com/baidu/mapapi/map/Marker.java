// Stand-in for the map SDK's marker (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private InfoWindow infoWindow;

    Marker(BaiduMap map, LatLng position, String title, BitmapDescriptor icon) {
        super(map);
        this.position = position;
        this.title = title;
        this.icon = icon;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public BitmapDescriptor getIcon() { return icon; }
    /**
     * Only stored here; the Baidu SDK shows it on the map.
     */
    public void showInfoWindow(InfoWindow window) { infoWindow = window; }
}
