/*
 * Reads the screen width from the display metrics and draws a view into a new bitmap.
 */
package com.video.whotok.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.video.whotok.APP;

public class ScreenUtils {
    public static int getScreenWidth() { return APP.getContext().getResources().getDisplayMetrics().widthPixels; }

    /** Draws the view as it is laid out into a new bitmap. */
    public static Bitmap loadBitmapFromView(View v) {
        // A view that is not laid out yet has a width or height of 0. The minimum of 1 keeps
        // createBitmap from throwing and gives a 1-pixel bitmap.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }
}
