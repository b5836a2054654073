/*
 * Builds the deviceId that RequestUtil puts into each request. getDeviceId first checks
 * READ_PHONE_STATE through checkPermission, returning "" without it. With the permission, getIMEI
 * uses the telephony device id on hardware with a phone radio (falling back to ANDROID_ID when
 * that id is null) and ANDROID_ID otherwise. getModel is separate and only normalizes Build.MODEL.
 */
package com.tencent.qcloud.uikit.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public final class DeviceUtils {

    /**
     * Static-only utility; the constructor throws so no instance can exist.
     */
    private DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getModel() {
        String model = Build.MODEL;
        // Trims the model name and removes every whitespace run, so "Pixel 3 XL" becomes
        // "Pixel3XL". A null model gives "".
        return model != null ? model.trim().replaceAll("\\s*", "") : "";
    }

    /**
     * 获取DeviceId
     *
     * <p>需添加权限 {@code <uses-permission android:name="android.permission.READ_PHONE_STATE"/>}</p>
     *
     * @return the DeviceId
     */
    public static String getDeviceId() {
        String deviceId ;
        // Uses the application context from Utils.getApp(), so callers need no Context.
        Context context = Utils.getApp();
        if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            deviceId = getIMEI(context);

        } else {
            deviceId = "";
        }
        return deviceId;
    }

    public static String getIMEI(Context ctx) {

        if (isPhone(ctx)) {
            return getDeviceIdIMEI(ctx);
        } else {
            return getAndroidId(ctx);
        }

    }

    @SuppressLint("HardwareIds")
    public static String getDeviceIdIMEI(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Returns null rather than "" when the permission is missing.
            return null;
        }else if (tm.getDeviceId() != null) {
            return tm.getDeviceId();
        } else {
            // When the telephony device id is null, ANDROID_ID is used instead.
            return Settings.Secure.getString(ctx.getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }


    public static String getAndroidId(Context ctx) {
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id;
    }

    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        // On API 23 and up, Context.checkSelfPermission is called by reflection. Any exception
        // along the way counts as not granted.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            // Below API 23, the grant is checked against this app's own package name.
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }

        return result;
    }

    public static boolean isPhone(Context ctx) {
        TelephonyManager tm = (TelephonyManager)
                ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // PHONE_TYPE_NONE means the hardware has no cellular radio, so callers fall back to
        // ANDROID_ID.
        if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) { //设备不支持
            return false;
        } else { //设备支持蜂窝网络
            return true;
        }

    }
}
