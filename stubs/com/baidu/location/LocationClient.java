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
    public void registerLocationListener(BDAbstractLocationListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void unRegisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }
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
        String[] p = setting.split(",", -1);
        try {
            fix.latitude = Double.parseDouble(p[0].trim());
            fix.longitude = Double.parseDouble(p[1].trim());
        } catch (RuntimeException e) {
            return fix;
        }
        fix.locType = BDLocation.TypeGpsLocation;
        fix.city = part(p, 2);
        fix.province = part(p, 3);
        fix.cityCode = part(p, 4);
        fix.adCode = part(p, 5);
        fix.addrStr = part(p, 6);
        return fix;
    }

    private static String part(String[] p, int i) {
        return i < p.length ? p[i].trim() : null;
    }
}
