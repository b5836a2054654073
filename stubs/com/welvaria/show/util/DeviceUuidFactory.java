// Stand-in for the ad SDK's device id helper (not served): a random UUID made once and kept in the app's preferences.
package com.welvaria.show.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceUuidFactory {
    private static DeviceUuidFactory instance;
    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = sp.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_id", id).apply();
        }
        uuid = UUID.fromString(id);
    }

    public static synchronized DeviceUuidFactory getInstance(Context context) {
        if (instance == null) instance = new DeviceUuidFactory(context);
        return instance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
