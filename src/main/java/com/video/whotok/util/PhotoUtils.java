/*
 * Builds gallery, camera and crop intents for an activity, and remembers where the camera and crop
 * results go. Each camera or crop call creates a new timestamped jpg in the app's pictures folder
 * and exposes it through the FileProvider. It records the path and URI in static fields.
 * getImageAbsolutePath later maps those URIs back to paths, so it only works for URIs from the
 * latest calls, because each new call overwrites the fields. Any other URI is resolved by UriUtil.
 */
package com.video.whotok.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/** Gallery, camera and crop intents; the camera and crop outputs are kept in the static fields. */
public class PhotoUtils {
    /**
     * Set only by openCameraImage; camera2 leaves it unchanged.
     */
    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;
    /**
     * Written by both camera methods, so it always names the latest camera file.
     */
    public static String mCurrentPhotoPath;
    /**
     * The file path behind cropImageUri; read only by getImageAbsolutePath.
     */
    private static String cropImagePath;

    public static void openLocalImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Camera writing into imageUriFromCamera. */
    public static void openCameraImage(Activity activity, int requestCode) {
        File f = newFile(activity, "camera_");
        mCurrentPhotoPath = f.getAbsolutePath();
        imageUriFromCamera = shareUri(activity, f);
        // The photo is written to the file, and the activity gets the result under requestCode.
        startCamera(activity, imageUriFromCamera, requestCode);
    }

    /** Camera writing into the file at mCurrentPhotoPath. */
    public static void camera2(Activity activity, int requestCode) {
        File f = newFile(activity, "photo_");
        mCurrentPhotoPath = f.getAbsolutePath();
        // The URI is not kept, so the caller reads the photo from mCurrentPhotoPath.
        startCamera(activity, shareUri(activity, f), requestCode);
    }

    /** Square crop of uri into cropImageUri. */
    public static void cropImage(Activity activity, Uri uri, int requestCode) {
        File cropFile = newFile(activity, "crop_");
        cropImagePath = cropFile.getAbsolutePath();
        cropImageUri = shareUri(activity, cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The ClipData carries the output URI so that the grant flags below cover it, not just the
        // input uri.
        intent.setClipData(ClipData.newRawUri("output", cropImageUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The output is 480 by 480 pixels. With return-data false, the crop result goes to
        // EXTRA_OUTPUT instead of coming back as a bitmap.
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, requestCode);
    }

    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) return null;
        // Camera and crop URIs are FileProvider content URIs, which carry no file path, so the
        // recorded paths are returned.
        if (uri.equals(imageUriFromCamera)) return mCurrentPhotoPath;
        if (uri.equals(cropImageUri)) return cropImagePath;
        return UriUtil.getRealFilePath(context, uri);
    }

    private static void startCamera(Activity activity, Uri out, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    private static File newFile(Context context, String prefix) {
        // Falls back to internal storage when external storage is unavailable. An existing folder
        // makes mkdirs return false, which is harmless here.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        dir.mkdirs();
        // The millisecond timestamp keeps names apart between calls, as in "crop_<time>.jpg".
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    /** The file through the app's FileProvider (authority: package + ".fileprovider"). */
    private static Uri shareUri(Context context, File f) {
        // getUriForFile throws if the provider's configured paths do not cover this folder.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f);
    }
}
