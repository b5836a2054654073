// Stand-in for the map SDK's map controller (not served): keeps overlays, info window and map status; status changes are reported to the listener on the main thread.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private static final int REASON_DEVELOPER_ANIMATION = 3;
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private OnMarkerClickListener markerListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() { return status; }
    public UiSettings getUiSettings() { return uiSettings; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { clickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerListener = listener; }
    public Projection getProjection() { return new Projection(status, view.getWidth(), view.getHeight()); }
    public List<Overlay> getOverlays() { return new ArrayList<>(overlays); }
    public InfoWindow getInfoWindow() { return infoWindow; }

    public void setMapStatus(MapStatusUpdate update) {
        animateMapStatus(update);
    }

    /**
     * The new status takes effect at once, and the listener gets start, change and finish in one
     * posted task; the SDK animates over time and reports changes as it goes.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        status = update.apply(status, view.getWidth(), view.getHeight());
        final MapStatus newStatus = status;
        final OnMapStatusChangeListener listener = statusListener;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onMapStatusChangeStart(newStatus);
                    listener.onMapStatusChangeStart(newStatus, REASON_DEVELOPER_ANIMATION);
                    listener.onMapStatusChange(newStatus);
                    listener.onMapStatusChangeFinish(newStatus);
                }
            });
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        return overlay;
    }

    public void showInfoWindow(InfoWindow window) { infoWindow = window; }
    public void hideInfoWindow() { infoWindow = null; }

    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    /** A tap on the map at the given point, as the touch screen would report it. */
    public void performMapClick(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }

    /** A tap on a marker, as the touch screen would report it. */
    public boolean performMarkerClick(Marker marker) {
        return markerListener != null && overlays.contains(marker) && markerListener.onMarkerClick(marker);
    }
}
