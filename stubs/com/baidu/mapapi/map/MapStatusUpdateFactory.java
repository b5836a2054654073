// Stand-in for the map SDK's map status change factory (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate zoomTo(float zoom) { return new MapStatusUpdate(null, zoom, null); }
    public static MapStatusUpdate newLatLng(LatLng target) { return new MapStatusUpdate(target, null, null); }
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) { return new MapStatusUpdate(null, null, bounds); }
}
