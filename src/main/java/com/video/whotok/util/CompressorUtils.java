/*
 * Maps each input path to a compressed copy. First it reads the bounds without decoding. Then it
 * decodes a smaller bitmap with a power-of-two sample size, and a final scale caps the long side.
 * The result goes to a new file with a unique name.
 */
package com.video.whotok.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Shrinks pictures before upload: at most 1280 px on the long side, JPEG quality 80, into the cache folder. */
public class CompressorUtils {
    private static final int MAX_SIDE = 1280;

    /** The compressed copies' paths, in order; a file that is not a picture keeps its own path. */
    public static List<String> initCompressorIOFileList(Context context, List<String> paths) {
        List<String> out = new ArrayList<>();
        for (String p : paths) out.add(compress(context, p));
        return out;
    }

    private static String compress(Context context, String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // Non-positive bounds mean the file did not decode as a picture, so its own path is kept.
        if (o.outWidth <= 0 || o.outHeight <= 0) return path;
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) return path;
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(b.getWidth(), b.getHeight()));
        if (scale < 1f) b = Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * scale), Math.round(b.getHeight() * scale), true);
        // nanoTime keeps names apart; nothing in this class deletes the copies.
        File f = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return f.getAbsolutePath();
        } catch (Exception e) {
            return path;
        }
    }
}
