// Stand-in for the map SDK's marker image (not served): the drawable resource it comes from.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
