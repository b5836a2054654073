/*
 * Wraps the Baidu location client for one-shot fixes and the Baidu map for markers and hiding
 * controls. Reverse and forward place lookups instead use the platform Geocoder, each on a new
 * background thread, with results posted back to the main thread. Only one location client exists
 * at a time, held in a static field, and starting a new locate stops the previous one. Geocoder
 * addresses are converted into LocationBean and PoiInfo objects for the listeners.
 */
package com.video.whotok.logical;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.video.whotok.APP;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Locating, markers and place lookups for the map screens; lookups go through the platform Geocoder. */
public class BaiduMapUtilByRacer {
    public interface LocateListener {
        void onLocateSucceed(LocationBean locationBean);

        void onLocateFiled();

        void onLocating();
    }

    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> pois);

        void onGetFailed();
    }

    public interface PoiSearchListener {
        void onGetSucceed(List<LocationBean> locationBeans, PoiResult result);

        void onGetFailed();
    }

    /**
     * Main-thread handler that delivers lookup results, so listeners may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The client of the running locateByBaiduMap call; null when none is running.
     */
    private static LocationClient client;

    /** One fix, then the client stops; scanSpan is the interval between tries. */
    public static void locateByBaiduMap(Context context, int scanSpan, final LocateListener listener) {
        // Stops any earlier locate first, so only one client runs at a time.
        stopAndDestroyLocate();
        // The application context is used so the client holds no reference to the calling screen.
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // bd09ll requests Baidu's latitude/longitude coordinate system, the one the Baidu map
        // draws in.
        option.setCoorType("bd09ll");
        option.setScanSpan(scanSpan);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation l) {
                // Only GPS, network and offline fixes count as success. A null location or any
                // other type is reported as a failure.
                if (l == null || (l.getLocType() != BDLocation.TypeGpsLocation
                        && l.getLocType() != BDLocation.TypeNetWorkLocation
                        && l.getLocType() != BDLocation.TypeOffLineLocation)) {
                    listener.onLocateFiled();
                } else {
                    // District is left null here; city and address string come from the fix
                    // because address lookup was enabled.
                    LocationBean b = new LocationBean(l.getLatitude(), l.getLongitude(), l.getCity(), null, l.getAddrStr());
                    b.cityCode = l.getCityCode();
                    b.adCode = l.getAdCode();
                    listener.onLocateSucceed(b);
                }
                // Stops the client and clears the field after the first callback, whether it
                // succeeded or failed.
                stopAndDestroyLocate();
            }
        });
        // onLocating fires before start, so the listener sees it before any result.
        listener.onLocating();
        client.start();
    }

    public static void stopAndDestroyLocate() {
        // With no active client this only leaves the field null.
        if (client != null) client.stop();
        client = null;
    }

    public static Marker showMarkerByResource(double lat, double lng, int resId, BaiduMap map, int distance, boolean moveTo) {
        LatLng p = new LatLng(lat, lng);
        // An overlay added from MarkerOptions is a Marker, hence the cast.
        Marker m = (Marker) map.addOverlay(new MarkerOptions().position(p).icon(BitmapDescriptorFactory.fromResource(resId)));
        // Pans the map centre to the marker only when moveTo is set; the zoom is not changed.
        if (moveTo) map.animateMapStatus(MapStatusUpdateFactory.newLatLng(p));
        return m;
    }

    /** Hides the map's logo and/or zoom buttons. */
    public static void goneMapViewChild(MapView mapView, boolean goneLogo, boolean goneZoomControls) {
        for (int i = 0; i < mapView.getChildCount(); i++) {
            View c = mapView.getChildAt(i);
            // Any ImageView child is treated as the logo and any ZoomControls child as the zoom
            // buttons.
            if ((goneLogo && c instanceof ImageView) || (goneZoomControls && c instanceof ZoomControls)) c.setVisibility(View.GONE);
        }
        // Also turns off the map's built-in zoom controls.
        if (goneZoomControls) mapView.showZoomControls(false);
    }

    /** The address at the point, and the places listed there. */
    public static void getPoisByGeoCode(final double lat, final double lng, final GeoCodePoiListener listener) {
        // Geocoder calls block, so each lookup runs on a thread of its own.
        new Thread(() -> {
            // Asks for up to 10 addresses near the point.
            List<Address> found = lookup(g -> g.getFromLocation(lat, lng, 10));
            MAIN.post(() -> {
                // An empty list covers no results, no Geocoder and a thrown error; all three
                // report failure.
                if (found.isEmpty()) {
                    listener.onGetFailed();
                    return;
                }
                // The first address describes the point itself, and all addresses, this one
                // included, become the POI list.
                Address a = found.get(0);
                LocationBean bean = new LocationBean(lat, lng, a.getLocality(), a.getSubLocality(), a.getAddressLine(0));
                // Both codes take the postal code, because Address has no separate city or
                // administrative code.
                bean.cityCode = a.getPostalCode();
                bean.adCode = a.getPostalCode();
                List<PoiInfo> pois = new ArrayList<>();
                for (Address x : found) pois.add(poi(x));
                listener.onGetSucceed(bean, pois);
            });
        }).start();
    }

    /** Places matching the keyword in the city. */
    public static void getPoiByPoiSearch(final String city, final String keyword, int pageNum, final PoiSearchListener listener) {
        new Thread(() -> {
            // City and keyword are joined with no separator, so "Shanghai" and "Park" query
            // "ShanghaiPark".
            List<Address> found = lookup(g -> g.getFromLocationName(city + keyword, 10));
            MAIN.post(() -> {
                if (found.isEmpty()) {
                    listener.onGetFailed();
                    return;
                }
                List<LocationBean> beans = new ArrayList<>();
                for (Address a : found) {
                    // The feature name is the place name, with the first address line as the
                    // fallback.
                    beans.add(new LocationBean(a.getLatitude(), a.getLongitude(), a.getLocality(), a.getSubLocality(),
                            a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0)));
                }
                // This path has no Baidu PoiResult, so null is passed.
                listener.onGetSucceed(beans, null);
            });
        }).start();
    }

    /**
     * Copies an Address's name, first address line, locality and coordinates into a Baidu PoiInfo.
     */
    private static PoiInfo poi(Address a) {
        PoiInfo p = new PoiInfo();
        p.name = a.getFeatureName();
        p.address = a.getAddressLine(0);
        p.city = a.getLocality();
        p.location = new LatLng(a.getLatitude(), a.getLongitude());
        return p;
    }

    /**
     * Lets a Geocoder call throw; lookup absorbs the exception.
     */
    private interface Query {
        List<Address> run(Geocoder g) throws Exception;
    }

    /**
     * Never returns null: the list is empty when no Geocoder is present, the query throws, or the
     * query returns null.
     */
    private static List<Address> lookup(Query q) {
        try {
            if (Geocoder.isPresent()) {
                // Locale.getDefault asks for results in the device's language.
                List<Address> r = q.run(new Geocoder(APP.getContext(), Locale.getDefault()));
                if (r != null) return r;
            }
        } catch (Exception ignored) {
        }
        return new ArrayList<>();
    }
}
