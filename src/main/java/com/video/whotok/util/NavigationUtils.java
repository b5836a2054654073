/*
 * Builds a route-planning URI for the map app from a parameter map and starts that app directly.
 */
package com.video.whotok.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class NavigationUtils {
    /** Opens the Amap app with a route to gd_lat/gd_lng, named by destination. */
    public static void invokeAuToNaveMap(Context context, Map<String, ?> params) {
        // The coordinates are joined in as given, so a missing key appears as the text "null". The
        // destination name is encoded because it may hold spaces, '&' or non-ASCII characters.
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + params.get("gd_lat") + "&dlon=" + params.get("gd_lng")
                + "&dname=" + Uri.encode(String.valueOf(params.get("destination"))) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When the app is not installed the start throws, and the exception message is shown
            // as a toast.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }
}
