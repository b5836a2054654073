/*
 * Fetches an image over HttpURLConnection, decodes it at reduced size, then softens it with two
 * one-dimensional box passes, horizontal then vertical, which together give a square box blur. The
 * network call blocks the caller, and any exception on the way returns null.
 */
package com.video.whotok.newlive.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads a picture from a url (off the main thread) and blurs it for page backgrounds. */
public class FastBlurUtil {

    /** Downloads the picture scaled down by 8 and box-blurs it with the given radius (0 means 8); null on failure. */
    public static Bitmap GetUrlBitmap(String url, int radius) {
        if (url == null || url.isEmpty()) return null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Five-second connect and read limits stop a stalled server from holding the calling
            // thread indefinitely.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Keeps every eighth pixel per side, so a 1600×1200 picture decodes as 200×150, 1/64
            // of the pixels, which keeps the blur loop cheap.
            opts.inSampleSize = 8;
            Bitmap src;
            try (InputStream in = conn.getInputStream()) {
                src = BitmapFactory.decodeStream(in, null, opts);
            } finally {
                // The stream is closed by try-with-resources first, then the connection is dropped
                // whether decoding succeeded or not.
                conn.disconnect();
            }
            return src == null ? null : blur(src, radius <= 0 ? 8 : radius);
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap blur(Bitmap src, int r) {
        // Copies into a mutable ARGB_8888 bitmap, so setPixels works even when the decoded bitmap
        // is immutable or uses another config.
        Bitmap bmp = src.copy(Bitmap.Config.ARGB_8888, true);
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The horizontal pass writes into tmp and the vertical pass writes back into px; input and
        // output must be different arrays, because each output reads unchanged neighbours.
        boxPass(px, tmp, w, h, r, true);
        boxPass(tmp, px, w, h, r, false);
        bmp.setPixels(px, 0, w, 0, 0, w, h);
        return bmp;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                // The window is clipped to the line, so edge pixels average fewer samples: with
                // r=8 the first pixel averages 9 values (itself and 8 to its right), a middle
                // pixel 17.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[horizontal ? l * w + k : k * w + l];
                    // Alpha uses an unsigned shift so an opaque pixel adds 255, not a negative
                    // value.
                    a += p >>> 24; rr += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; n++;
                }
                // Integer division rounds each average down; n is never 0, because k=i always lies
                // in the window.
                out[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
