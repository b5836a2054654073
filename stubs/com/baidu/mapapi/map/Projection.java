// Stand-in for the map SDK's screen projection (not served): Web Mercator, 256 px tiles, map centre at the view centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/**
 * Screen points are computed from the stored status and view size alone, while the Baidu SDK asks
 * its rendering engine, so results may differ.
 */
public class Projection {
    private final MapStatus status;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double world = 256 * Math.pow(2, status.zoom);
        return new Point((int) Math.round((x(point.longitude) - x(status.target.longitude)) * world + width / 2.0),
                (int) Math.round((y(point.latitude) - y(status.target.latitude)) * world + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = 256 * Math.pow(2, status.zoom);
        double mx = x(status.target.longitude) + (point.x - width / 2.0) / world;
        double my = y(status.target.latitude) + (point.y - height / 2.0) / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360 - 180);
    }

    static float zoomToFit(LatLngBounds bounds, int width, int height, float fallback) {
        double dx = Math.abs(x(bounds.northeast.longitude) - x(bounds.southwest.longitude));
        double dy = Math.abs(y(bounds.southwest.latitude) - y(bounds.northeast.latitude));
        if (width <= 0 || height <= 0 || (dx == 0 && dy == 0)) return fallback;
        double zx = dx == 0 ? 21 : Math.log(width / (256 * dx)) / Math.log(2);
        double zy = dy == 0 ? 21 : Math.log(height / (256 * dy)) / Math.log(2);
        return (float) Math.max(3, Math.min(21, Math.min(zx, zy)));
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
