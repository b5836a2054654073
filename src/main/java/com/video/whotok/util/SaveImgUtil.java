/*
 * Saves a bitmap into the shared public pictures folder, the same folder FileUtils.isFileExists
 * uses for bare names.
 */
package com.video.whotok.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class SaveImgUtil {
    static File pictureDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /** Writes the bitmap as a jpg into the pictures folder and tells the media scanner. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        File file = new File(pictureDir(), fileName);
        // Creates missing parent folders. Returns false when a directory already has that name.
        if (!FileUtils.createOrExistsFile(file)) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; only an exception counts as failure here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
        // The scan broadcast goes out only after try-with-resources has closed the stream, so the
        // scanner reads the complete file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
