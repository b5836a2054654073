/*
 * Reacts to the download manager's completion broadcast. When the finished file is an Android
 * package, it opens the system installer for that file; otherwise it notifies the statically
 * registered listener.
 */
package com.video.whotok.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hears DownloadManager's end: installs a finished app package, tells the screen that started a video download. */
public class UpdateAppReceiver extends BroadcastReceiver {
    public interface GenerateListener {
        void onProgress(float progress);

        void onComplete();
    }

    /**
     * Static, so one listener is shared by every receiver instance until whoever set it replaces
     * or clears it; this class only ever calls onComplete on it.
     */
    public static GenerateListener mListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) return;
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = dm == null ? null : dm.getUriForDownloadedFile(id);
        String type = dm == null ? null : dm.getMimeTypeForDownloadedFile(id);
        if (uri != null && "application/vnd.android.package-archive".equals(type)) {
            Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        } else if (mListener != null) {
            mListener.onComplete();
        }
    }
}
