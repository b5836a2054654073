// Stand-in for the map SDK's overlay (not served): kept by the BaiduMap until removed.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    private final BaiduMap map;
    private Bundle extraInfo;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }
    public Bundle getExtraInfo() { return extraInfo; }

    public void remove() {
        map.overlays.remove(this);
    }
}
