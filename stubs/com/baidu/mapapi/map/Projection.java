// Stand-in for the map SDK's screen projection (not served): Web Mercator, 256 px tiles, map centre at the view centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class Projection {
    private final MapStatus status;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng p) {
        double world = 256 * Math.pow(2, status.zoom);
        return new Point((int) Math.round((x(p.longitude) - x(status.target.longitude)) * world + width / 2.0),
                (int) Math.round((y(p.latitude) - y(status.target.latitude)) * world + height / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        double world = 256 * Math.pow(2, status.zoom);
        double mx = x(status.target.longitude) + (p.x - width / 2.0) / world;
        double my = y(status.target.latitude) + (p.y - height / 2.0) / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360 - 180);
    }

    static float zoomToFit(LatLngBounds b, int width, int height, float fallback) {
        double dx = Math.abs(x(b.northeast.longitude) - x(b.southwest.longitude));
        double dy = Math.abs(y(b.southwest.latitude) - y(b.northeast.latitude));
        if (width <= 0 || height <= 0 || (dx == 0 && dy == 0)) return fallback;
        double zx = dx == 0 ? 21 : Math.log(width / (256 * dx)) / Math.log(2);
        double zy = dy == 0 ? 21 : Math.log(height / (256 * dy)) / Math.log(2);
        return (float) Math.max(3, Math.min(21, Math.min(zx, zy)));
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
