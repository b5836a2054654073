/*
 * Decodes a full-size bitmap either from an app resource, through the application context, or from
 * a file path.
 */
package com.video.whotok.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.video.whotok.APP;

public class ImageUtils {
    public static Bitmap getBitmap(int resId) {
        // BitmapFactory returns null when the resource is not a decodable image.
        return BitmapFactory.decodeResource(APP.getContext().getResources(), resId);
    }

    /** The picture file at path; null when it can't be read. */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
