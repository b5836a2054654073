// Stand-in for the map SDK's location device (not served): reports the fixed test position from the system property
// app.location = "lat,lng[,city[,province[,cityCode[,adCode[,address]]]]]"; without it every fix is TypeServerError (no location).
// One fix per start()/requestLocation() on the main thread, repeated every scan span (>= 1000 ms) while started.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation fix = currentFix();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }
    public LocationClientOption getLocOption() { return option; }
    public void registerLocationListener(BDAbstractLocationListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }
    public boolean isStarted() { return started; }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public int requestLocation() {
        if (!started) return 1;
        handler.removeCallbacks(report);
        handler.post(report);
        return 0;
    }

    static BDLocation currentFix() {
        BDLocation fix = new BDLocation();
        String setting = System.getProperty("app.location");
        if (setting == null || setting.trim().isEmpty()) return fix;
        String[] parts = setting.split(",", -1);
        try {
            // The coordinates are used as given, whatever coordinate type the option asks for,
            // while the SDK converts to that type. A missing or bad latitude or longitude leaves
            // the fix at TypeServerError.
            fix.latitude = Double.parseDouble(parts[0].trim());
            fix.longitude = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return fix;
        }
        fix.locType = BDLocation.TypeGpsLocation;
        fix.city = part(parts, 2);
        fix.province = part(parts, 3);
        fix.cityCode = part(parts, 4);
        fix.adCode = part(parts, 5);
        fix.addrStr = part(parts, 6);
        return fix;
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : null;
    }
}
