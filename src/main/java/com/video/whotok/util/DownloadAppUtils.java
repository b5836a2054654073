/*
 * Queues a download to the public Downloads folder and returns its DownloadManager id, or -1 when
 * the service is missing. The notification stays after the download completes.
 */
package com.video.whotok.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/** Downloads through the system DownloadManager; UpdateAppReceiver hears the end. */
public class DownloadAppUtils {
    public static long downloadForAutoInstall(Context context, String url, String fileName, String title) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) return -1;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // Only names ending in .apk get the package-archive MIME type; others are left to the
        // manager.
        if (fileName.endsWith(".apk")) request.setMimeType("application/vnd.android.package-archive");
        return dm.enqueue(request);
    }
}
